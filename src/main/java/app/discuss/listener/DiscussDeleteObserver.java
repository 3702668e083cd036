/*
 * Completes a comment delete. On a successful response it removes the adapter item at the view
 * model's shared position field, shows a toast, then passes the response on to BaseObserver.
 */
package app.discuss.listener;

import app.util.ToastUtils;

import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.domain.home.model.Follow;

import observer.BaseObserver;

public class DiscussDeleteObserver extends BaseObserver<Follow> {

    public final DiscussFragmentViewModel viewModel;

    public DiscussDeleteObserver(DiscussFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Follow follow) {
        // viewModel.position is read when the response arrives, not when the request was made, so
        // that field must not change while the delete is in flight.
        viewModel.removeComment(viewModel.adapter.getItems().get(viewModel.position));
        ToastUtils.showToast(viewModel.getApplication().getApplicationContext(), "删除成功");
        super.onNext(follow);
    }
}
