/*
 * Clear callback given to each new FilmSearchFragment: empties the search query, then puts the tip
 * fragment back in dialog_root.
 */
package ui.search;

public class SearchClearCallback implements FilmSearchFragment.OnClearListener {
    public final SearchBarFragment owner;

    public SearchClearCallback(SearchBarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClear() {
        SearchBarFragment.getSearchInput(owner).setText("");
        SearchBarFragment.showFilmTip(owner);
    }
}
