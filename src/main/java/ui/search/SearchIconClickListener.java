package ui.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.R;

/**
 * Cancel-text click. What it does depends on what dialog_root currently holds.
 */
public class SearchIconClickListener implements View.OnClickListener {

    public final SearchBarFragment owner;

    public SearchIconClickListener(SearchBarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FragmentManager mFragmentManager = owner.getChildFragmentManager();
        Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);
        // With results showing, the query is cleared and a tip is added. With nothing showing,
        // only a tip is added. With the tip showing, the results replace it.
        if (fragmentById instanceof FilmSearchFragment) {
            SearchBarFragment.getSearchInput(owner).setText("");
            SearchBarFragment.showFilmTip(owner);
        } else if (fragmentById == null) {
            SearchBarFragment.showFilmTip(owner);
        } else if (fragmentById instanceof FilmTipFragment) {
            SearchBarFragment.showFilmSearchOrHide(owner);
        }
        // Focus is dropped in every case, which lets the focus listener hide the keyboard and
        // cancel text.
        SearchBarFragment.getSearchInput(owner).clearFocus();
    }
}
