/*
 * Observes the single that processes a recorded dynamic and keeps the presenter's pending
 * disposable set only while that single runs. On success it clears the disposable and opens the
 * editor with the result. On failure it clears the disposable, shows a toast and pushes CANCEL to
 * the presenter's page state.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;

import app.publish.ui.LoggingSingleObserver;
import io.reactivex.disposables.Disposable;
import app.util.ToastUtils;

public class ProcessSubscriber extends LoggingSingleObserver<Dynamic> {
    public final RecordPresenter presenter;

    public ProcessSubscriber(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        RecordPresenter.setPendingDisposable(presenter, null);
        ToastUtils.showToast(RecordPresenter.getContextOf(presenter), "处理视频出错");
        RecordPresenter.getPageStateSubjectOf(presenter).onNext(PPageState.CANCEL);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        RecordPresenter.setPendingDisposable(presenter, d);
    }

    @Override
    public void handleSuccess(final Dynamic dynamic) {
        // Cleared before the editor opens, so the presenter no longer holds a finished
        // subscription.
        RecordPresenter.setPendingDisposable(presenter, null);
        RecordPresenter.openEditorOf(presenter, dynamic);
    }
}
