/*
 * Drives the page state from a single dynamic load. Subscribing marks the page as preparing,
 * success marks it normal, and failure shows a toast and closes the activity.
 */
package pk.oblenex;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;

import app.util.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DynamicLoadCallback implements SingleObserver<Dynamic> {


    public final PkActivity activity;

    public DynamicLoadCallback(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Dynamic dynamic) {
        // The emitted dynamic itself is not used here; only the state changes.
        activity.pageStateSubject.onNext(PPageState.NORMAL);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(activity, "获取素材失败");
        // The activity is closed on any error, so a failed load never leaves a half-prepared page
        // open.
        activity.finishAfterTransition();
    }

    @Override
    public void onSubscribe(Disposable handle) {
        // This runs before any result arrives, so the page is already in PREPARE when success or
        // error follows.
        activity.pageStateSubject.onNext(PPageState.PREPARE);
    }
}
