/*
 * Cancel text of the topic sheet. It hides itself first, so clearing the text takes the watcher's
 * debounced load path with an empty query, and then it drops focus.
 */
package ui.search;

import android.view.View;

public class TopicCancelClickListener implements View.OnClickListener {
    public final TopicSearchFragment owner;

    public TopicCancelClickListener(TopicSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        TopicSearchFragment.getCancelText(owner).setVisibility(View.GONE);
        TopicSearchFragment.getSearchInput(owner).setText("");
        TopicSearchFragment.getSearchInput(owner).clearFocus();
    }
}
