/*
 * Reacts to the result of a push request for a like. Success does nothing. Failure calls the view
 * model's updateLike with the approve view, the adapter item at the stored position, and that
 * position.
 */
package app.discuss.listener;

import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.app.user.view.approveview.ApproveView;

import app.push.config.PushManager;

public class DiscussApproveCallback implements PushManager.PushCallback {

    public final DiscussFragmentViewModel viewModel;

    public final ApproveView view;

    public final int position;

    public DiscussApproveCallback(DiscussFragmentViewModel viewModel, ApproveView view, int position) {
        this.viewModel = viewModel;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // position is fixed at construction, so it must still be a valid index into the adapter's
        // items when the failure arrives; otherwise get throws IndexOutOfBoundsException.
        viewModel.updateLike(view, viewModel.adapter.getItems().get(position), position);
    }
}
