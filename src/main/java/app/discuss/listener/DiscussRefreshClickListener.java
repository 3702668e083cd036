/*
 * Reloads the comment list when the attached view is clicked. It uses the view model's current
 * pageNumber, dynamicId and commentId and passes true as the last argument.
 */
package app.discuss.listener;

import android.view.View;

import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;

public class DiscussRefreshClickListener implements View.OnClickListener {

    public final DiscussFragmentViewModel viewModel;

    public DiscussRefreshClickListener(DiscussFragmentViewModel discussFragmentViewModel) {
        // 强引用Vm
        this.viewModel = discussFragmentViewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadComments(viewModel.pageNumber, viewModel.dynamicId, viewModel.commentId, true);
    }
}
