/*
 * Empty-state action of the topic list. It takes the same steps as the cancel text, so the emptied
 * query reloads through the watcher's debounce with an empty keyword.
 */
package ui.search;

import android.view.View;

public class TopicClearClickListener implements View.OnClickListener {
    public final TopicSearchFragment owner;

    public TopicClearClickListener(TopicSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        TopicSearchFragment.getCancelText(owner).setVisibility(View.GONE);
        TopicSearchFragment.getSearchInput(owner).setText("");
        TopicSearchFragment.getSearchInput(owner).clearFocus();
    }
}
