/*
 * Observer for the cutter page's setup result. Success switches the page state to NORMAL. An error
 * first goes through the base class's onError, then shows a toast and closes the activity with its
 * exit transition.
 */
package cutter;

import app.publish.ui.LoggingSingleObserver;
import app.util.ToastUtils;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.cutter.CutterActivity;

/**
 * Shows the page once it is built; a video that cannot be read closes it.
 */
public class CutterDynamicObserver extends LoggingSingleObserver<Dynamic> {
    public final CutterActivity activity;

    public CutterDynamicObserver(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showToast(activity, "视频读取失败");
        activity.finishAfterTransition();
    }

    @Override
    public void handleSuccess(Dynamic dynamic) {
        activity.pageStateSubject.onNext(PPageState.NORMAL);
    }
}
