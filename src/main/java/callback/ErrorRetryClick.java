package callback;

import android.view.View;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;

/**
 * Retry button of the follow feed's error state: reloads from the first page.
 */
public class ErrorRetryClick implements View.OnClickListener {
    public final AttentionFragmentViewModel viewModel;

    public ErrorRetryClick(AttentionFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.reload(true);
    }
}
