/*
 * Delivers a posted reply to the edit view model's listener. When a listener is set, the item is
 * marked as a reply, handed to onEditSucceeded, then onSubmitted(2) is reported. Unlike the
 * comment path, no toast is shown, and without a listener the result is dropped.
 */
package app.discuss.listener;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import com.velnodor.app.dynamic.viewModel.DiscussEditViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class DiscussReplyObserver implements Observer<DiscussItemModel> {

    public final DiscussEditViewModel viewModel;

    public DiscussReplyObserver(DiscussEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(DiscussItemModel discussItemModel) {
        if (viewModel.listener != null) {
            discussItemModel.setReply(true);
            viewModel.listener.onEditSucceeded(discussItemModel);
            viewModel.listener.onSubmitted(2);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
