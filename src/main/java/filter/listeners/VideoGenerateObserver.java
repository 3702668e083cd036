/*
 * Observer for the Single started by GenerateClickListener. Subscribing sets the page state to
 * LOADING, and a failure shows a toast and sets CANCEL. Success records the route of the Dynamic
 * through PublishManager.recordRouter with the values 5 and 6.
 */
package filter.listeners;

import app.publish.ui.LoggingSingleObserver;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.filters.FilterActivity;

import app.publish.PublishManager;

public class VideoGenerateObserver extends LoggingSingleObserver<Dynamic> {

    public final GenerateClickListener owner;

    public VideoGenerateObserver(GenerateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The activity is reached through the owning listener, which supplies the toast's context.
        ToastUtils.showToast(owner.activity, "生成视频信息失败");
        FilterActivity.getPresenter(owner.activity).onNext(PPageState.CANCEL);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        FilterActivity.getPresenter(owner.activity).onNext(PPageState.LOADING);
    }

    @Override
    public void handleSuccess(Dynamic dynamic) {
        // Unlike onError, success pushes no page state here.
        PublishManager.getInstance().recordRouter(owner.activity, dynamic, 5, 6);
    }
}
