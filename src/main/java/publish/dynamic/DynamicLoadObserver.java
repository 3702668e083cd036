/*
 * Drives the first load of a Dynamic into DynamicActivity through the activity's page-state
 * subjects. Subscribing pushes PREPARE, success binds the draft and then pushes NORMAL, and any
 * error closes the activity.
 */
package publish.dynamic;

import io.reactivex.disposables.Disposable;

import app.publish.ui.LoggingSingleObserver;


import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.DynamicActivity;

/**
 * 首次加载 Dynamic 数据并驱动页面状态的订阅者。
 *
 * PREPARE：开始加载；
 * NORMAL ：成功加载；
 * 出错时结束页面。
 */
public class DynamicLoadObserver extends LoggingSingleObserver<Dynamic> {

    public final DynamicActivity activity;

    public DynamicLoadObserver(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onError(Throwable e) {
        // super runs first, so the base observer still handles the error before the page finishes.
        super.onError(e);
        // 失败直接退出
        activity.finishAfterTransition();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DynamicActivity.getSubject(activity).onNext(PPageState.PREPARE);
    }

    @Override
    public void handleSuccess(Dynamic t) {
        // 保存草稿到 Activity
        activity.bindDynamic(t);
        // Emitted after bindDynamic, so anything reacting to NORMAL already sees the bound draft.
        DynamicActivity.getSubjectCopy(activity).onNext(PPageState.NORMAL);
    }
}
