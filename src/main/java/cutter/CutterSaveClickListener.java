/*
 * Click listener for the cutter's save action. It shows the loading state, waits for the draft
 * from the helper, then clears the loading state and records the next route for that draft.
 */
package cutter;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.publish.PublishManager;
import app.rx.ValueHolder;
import app.util.ToastUtils;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.steps.cutter.CutterActivity;

/**
 * Keeps the chosen span and goes on to the filter step (router key 5).
 */
public class CutterSaveClickListener implements View.OnClickListener {
    public final CutterActivity activity;

    public CutterSaveClickListener(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before the page is set up there is no helper, so a tap does nothing.
        if (activity.helper == null) {
            return;
        }
        activity.pageStateSubject.onNext(PPageState.LOADING);
        activity.helper.observeDynamic()
                .compose(activity.bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(dynamic -> {
                    activity.pageStateSubject.onNext(PPageState.NORMAL);
                    PublishManager.getInstance().recordRouter(activity, dynamic, 0, 5);
                }, error -> {
                    // On failure the state becomes CANCEL rather than NORMAL and a toast is shown,
                    // leaving the user on this page.
                    activity.pageStateSubject.onNext(PPageState.CANCEL);
                    ToastUtils.showToast(activity, "视频处理失败");
                });
    }
}
