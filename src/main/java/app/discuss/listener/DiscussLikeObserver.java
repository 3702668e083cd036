/*
 * Applies a like toggle locally once the server accepts it: the adapter item at position flips its
 * liked flag and count, and the approve view is rebound. On error, a toast with a string resource
 * is shown before BaseObserver handles the error.
 */
package app.discuss.listener;

import app.util.ToastUtils;

import com.velnodor.app.R;
import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.domain.dynamic.model.DiscussItemModel;
import com.velnodor.domain.home.model.Follow;

import observer.BaseObserver;

public class DiscussLikeObserver extends BaseObserver<Follow> {

    public final DiscussItemModel item;
    public final int position;
    public final ApproveView view;

    public final DiscussFragmentViewModel viewModel;

    public DiscussLikeObserver(DiscussFragmentViewModel viewModel, DiscussItemModel item, int position, ApproveView view) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onNext(Follow follow) {
        // The branch follows the item captured at construction, while the writes go to whatever
        // element the adapter holds at position.
        if (item.isLiked()) {
            viewModel.adapter.getItems().get(position).liked = false;
            // The count never drops below zero: unliking with likeNum 0 leaves 0, unliking with 3
            // gives 2, and liking with 3 gives 4.
            if (viewModel.adapter.getItems().get(position).likeNum > 0) {
                viewModel.adapter.getItems().get(position).likeNum--;
            }
        } else {
            viewModel.adapter.getItems().get(position).liked = true;
            viewModel.adapter.getItems().get(position).likeNum++;
        }
        // Rebinding is needed because the fields were changed directly on the item, not through
        // the view.
        ApproveView.bindData(view, viewModel.adapter.getItems().get(position));
        super.onNext(follow);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(viewModel.getApplication().getApplicationContext(), viewModel.getApplication().getString(R.string.discuss_like_failed));
        super.onError(e);
    }
}
