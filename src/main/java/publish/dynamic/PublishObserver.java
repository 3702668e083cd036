/*
 * Observes a publish request for the current draft. Subscribing pushes LOADING to the page state
 * and an error pushes CANCEL. On success it shows a toast, navigates to the home page with type 1,
 * and then starts the publish with progress through PublishManager.
 */
package publish.dynamic;

import io.reactivex.disposables.Disposable;

import app.navigation2.NavigationUtils;
import app.publish.PublishManager;
import app.publish.ui.LoggingSingleObserver;
import router.DeepLinkRouter;
import app.util.ToastUtils;


import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.DynamicActivity;

public class PublishObserver extends LoggingSingleObserver<Dynamic> {

    public final DynamicActivity activity;

    public PublishObserver(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onError(Throwable e) {
        // super runs before CANCEL, so the base observer still handles the error.
        super.onError(e);
        DynamicActivity.getSubjectAlt2(activity).onNext(PPageState.CANCEL);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DynamicActivity.getSubjectAlt(activity).onNext(PPageState.LOADING);
    }

    @Override
    public void handleSuccess(Dynamic t) {
        ToastUtils.showToast(activity, "正在发布");
        DeepLinkRouter.build(NavigationUtils.buildAppUrl("/home", "type", "1"))
                .navigate();
        PublishManager.getInstance().startPublishWithProgress(t);
    }
}
