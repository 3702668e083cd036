/*
 * Each click calls viewModel.loadData(true, true, true, 0), the same reload every time; the
 * clicked view is never read.
 */
package adapter;

import android.view.View;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;

/**
 * Retries loading the film lists.
 */
public class FilmSearchClickListener implements View.OnClickListener {
    public final SFilmViewModel viewModel;

    public FilmSearchClickListener(SFilmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadData(true, true, true, 0);
    }
}
