/*
 * Starts the view model's loadData whenever the attached view is clicked, holding the view model
 * in a final field.
 */
package app.discuss.listener;

import android.view.View;

import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;

public class PlayStemLoadClickListener implements View.OnClickListener {

    public final PlayStemActivityViewModel viewModel;

    public PlayStemLoadClickListener(PlayStemActivityViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadData();
    }
}
