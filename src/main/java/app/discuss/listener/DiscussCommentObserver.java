/*
 * Delivers a newly posted comment to the edit view model's listener. When a listener is set, it
 * shows a toast, marks the item as not a reply, hands it to onEditSucceeded and then reports
 * onSubmitted(1). Errors and completion are ignored.
 */
package app.discuss.listener;

import app.util.ToastUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import com.velnodor.app.dynamic.viewModel.DiscussEditViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class DiscussCommentObserver implements Observer<DiscussItemModel> {

    public final DiscussEditViewModel viewModel;

    public DiscussCommentObserver(DiscussEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(DiscussItemModel discussItemModel) {
        // With no listener attached, the result is dropped entirely, including the toast.
        if (viewModel.listener != null) {
            ToastUtils.showToast(viewModel.getApplication().getApplicationContext(), "评论成功");
            // DiscussReplyObserver passes true here and reports onSubmitted(2), so this flag and
            // the number differ between the two paths.
            discussItemModel.setReply(false);
            viewModel.listener.onEditSucceeded(discussItemModel);
            viewModel.listener.onSubmitted(1);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
