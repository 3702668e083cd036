/*
 * Final step of DeleteDialogListener's chain: on success, asks PublishManager to show the
 * save-success result for the updated draft on the listener's activity.
 */
package publish.dynamic;

import app.publish.PublishManager;
import app.publish.ui.LoggingSingleObserver;

import com.velnodor.app.publish.local.Dynamic;

/**
 * 草稿更新完成后的回调：交给 PublishManager 处理。
 */
public class DraftUpdateObserver extends LoggingSingleObserver<Dynamic> {

    public final DeleteDialogListener listener; // 对话框监听器，提供 activity 引用

    public DraftUpdateObserver(DeleteDialogListener listener) { this.listener = listener; }

    @Override
    public void handleSuccess(Dynamic t) {
        PublishManager.getInstance().showSaveSuccess(listener.activity, t);
    }
}
