/*
 * One-shot delay that runs a film search when it finishes; its ticks do nothing. The query is
 * fixed at construction, and the text watcher cancels the timer on each text change. As a result,
 * only the last query typed within the delay is searched.
 */
package ui.search;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;

import app.R;

public class SearchDebounceTimer extends CountDownTimer {
    public final SearchTextWatcher owner;
    public final String query;

    public SearchDebounceTimer(SearchTextWatcher owner, long millisInFuture, long countDownInterval, String query) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        FragmentManager mFragmentManager = owner.owner.getChildFragmentManager();
        Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);
        // Searches only if results are showing when the delay ends. If the tip or nothing sits in
        // dialog_root, the query is dropped.
        if (fragmentById instanceof FilmSearchFragment) {
            SearchFilmViewModel viewModel1 = ((FilmSearchFragment) fragmentById).getViewModel();
            ((FilmSearchFragment) fragmentById).getViewModel().keyword = query;
            viewModel1.loadData(true, true, false, 0);
        }
    }
}
