/*
 * On a dialog button press, dismisses the dialog, reloads the current draft by its id, copies the
 * page's product info into it through DeleteDraftMapper, and lets DraftUpdateObserver show the
 * save-success result.
 */
package publish.dynamic;

import android.content.DialogInterface;

import app.publish.PublishManager;

import com.velnodor.app.publish.steps.DynamicActivity;

/**
 * 对话框确认监听器：重新读取草稿、写入页面信息后交给 DraftUpdateObserver。
 */
public class DeleteDialogListener implements DialogInterface.OnClickListener {

    public final DynamicActivity activity; // 当前页面上下文

    public DeleteDialogListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The reloaded draft, not the activity's in-memory one, is what gets the product fields
        // and is passed on.
        PublishManager.getInstance().loadDynamic(DynamicActivity.getDynamic(activity).getId())
                .map(new DeleteDraftMapper(this))
                .subscribe(new DraftUpdateObserver(this));
    }
}
