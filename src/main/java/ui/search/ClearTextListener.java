/*
 * On click, empties the search bar's text; the bar's text watcher then reacts to the empty query.
 */
package ui.search;

import android.view.View;

public class ClearTextListener implements View.OnClickListener {
    public final SearchBarFragment owner;

    public ClearTextListener(SearchBarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SearchBarFragment.getSearchInput(owner).setText("");
    }
}
