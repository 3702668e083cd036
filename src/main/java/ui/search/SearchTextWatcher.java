/*
 * Drives the film search from the query text. It toggles the clear icon and swaps dialog_root
 * between tip and results. It also debounces searches, so each burst of typing runs one query
 * after a 200 ms pause.
 */
package ui.search;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.R;

public class SearchTextWatcher implements TextWatcher {
    public final SearchBarFragment owner;
    public int delayMillis;
    public CountDownTimer timer;

    public SearchTextWatcher(SearchBarFragment owner) {
        this.owner = owner;
        // Delay in milliseconds before a query runs. The timer's tick interval is 100 ms, but
        // ticks are ignored.
        this.delayMillis = 200;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String query = editable.toString();
        if (TextUtils.isEmpty(query)) {
            SearchBarFragment.getClearIcon(owner).setVisibility(View.GONE);
        } else {
            SearchBarFragment.getClearIcon(owner).setVisibility(View.VISIBLE);
        }
        // Any pending search is cancelled on every change, so a faster edit replaces it; for
        // example, typing "a" then "ab" within 200 ms searches only "ab".
        if (timer != null) {
            timer.cancel();
        }
        // Whitespace-only text such as "  " counts as blank here, although the clear icon above
        // still shows for it.
        if (TextUtils.isEmpty(query) || query.trim().isEmpty()) {
            FragmentManager mFragmentManager = owner.getChildFragmentManager();
            Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // For a blank query, showing results are removed and dialog_root is left empty. The
            // tip is added only when nothing was showing; a showing tip is left as is.
            if (fragmentById instanceof FilmSearchFragment) {
                fragmentTransaction.remove(fragmentById);
                fragmentTransaction.commit();
            } else if (fragmentById == null) {
                SearchBarFragment.showFilmTip(owner);
            }

        } else {
            FragmentManager mFragmentManager = owner.getChildFragmentManager();
            Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);
            if (!(fragmentById instanceof FilmSearchFragment)) {
                SearchBarFragment.showFilmSearchOrHide(owner);
            }
            timer = new SearchDebounceTimer(this, delayMillis, 100L, query);
            timer.start();
        }
    }
}
