package callback;

import android.view.View;

import com.velnodor.app.home.viewModel.FindingFragmentViewModel;

/**
 * Action button of the empty discover feed: fetches the first page again.
 */
public class EmptyActionClick implements View.OnClickListener {
    public final FindingFragmentViewModel viewModel;

    public EmptyActionClick(FindingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadData(true, true, false, 0);
    }
}
