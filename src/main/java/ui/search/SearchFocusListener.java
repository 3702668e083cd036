/*
 * Reacts to focus on the search bar's input. Gaining focus shows the cancel text and takes the tip
 * out of dialog_root, leaving results in place. Losing focus hides the keyboard and the cancel
 * text.
 */
package ui.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.R;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchBarFragment owner;
    public final View anchorView;

    public SearchFocusListener(SearchBarFragment owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            FragmentManager mFragmentManager = owner.getChildFragmentManager();
            Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);

            // This transaction is committed only when a tip is removed; otherwise it is dropped
            // without effect.
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            SearchBarFragment.getCancelText(owner).setVisibility(View.VISIBLE);
            if (fragmentById != null) {
                if (fragmentById instanceof FilmTipFragment) {
                    fragmentTransaction.remove(fragmentById);
                    fragmentTransaction.commit();
                }
            }
        } else {
            InputMethodManager imm = (InputMethodManager) owner.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from the sheet's root view passed in at construction, which
            // sits in the same window as the input.
            imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
            SearchBarFragment.getCancelText(owner).setVisibility(View.GONE);
        }
    }
}
