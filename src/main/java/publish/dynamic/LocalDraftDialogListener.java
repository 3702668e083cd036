/*
 * On a dialog button press, dismisses the dialog and asks PublishManager to resume an activity for
 * the current draft id with argument 6. Only when that returns false does it fall back to the
 * activity's default back handling.
 */
package publish.dynamic;

import android.content.DialogInterface;

import app.publish.PublishManager;

import com.velnodor.app.publish.steps.DynamicActivity;

/**
 * 草稿对话框按钮监听：关闭弹窗后交给 PublishManager 处理；
 * 若未处理则调用 DynamicActivity 的回退逻辑。
 */
public class LocalDraftDialogListener implements DialogInterface.OnClickListener {

    public final DynamicActivity activity;

    public LocalDraftDialogListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        boolean resumed = PublishManager.getInstance().resumeActivityAt(
                activity, DynamicActivity.getDynamic(activity).getId(), 6);
        if (resumed) return;
        DynamicActivity.invokeSuperOnBackPressed(activity);
    }
}
