/*
 * Error-retry action of the topic list: reloads with whatever keyword the view model already
 * holds.
 */
package ui.search;

import android.view.View;

public class TopicRefreshClickListener implements View.OnClickListener {
    public final TopicSearchFragment owner;

    public TopicRefreshClickListener(TopicSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TopicSearchFragment.getViewModel(owner).loadData(true, true, true, 0);
    }
}
