/*
 * Clear icon of the topic input: empties the text, which the watcher handles, then empties the
 * list and refreshes the adapter at once.
 */
package ui.search;

import android.view.View;

public class TopicSearchIconListener implements View.OnClickListener {
    public final TopicSearchFragment owner;

    public TopicSearchIconListener(TopicSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        TopicSearchFragment.getSearchInput(owner).setText("");
        TopicSearchFragment.getViewModel(owner).getModel().clear();
        TopicSearchFragment.getViewModel(owner).getModel().notifyDataSetChanged();
    }
}
