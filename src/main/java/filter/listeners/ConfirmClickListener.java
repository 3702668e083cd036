/*
 * Dialog button handler that dismisses the dialog and asks PublishManager.resumeActivityAt to
 * resume with this Dynamic's id and the value 5. When that call returns false, it falls back to
 * FilterActivity.callSuperBackPressed.
 */
package filter.listeners;

import android.content.DialogInterface;

import com.velnodor.app.publish.steps.filters.FilterActivity;

import app.publish.PublishManager;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final FilterActivity activity;

    public ConfirmClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissed first, so the dialog is gone whichever branch runs next.
        dialogInterface.dismiss();
        if (!PublishManager.getInstance().resumeActivityAt(activity, FilterActivity.getDynamic(activity).getId(), 5)) {
            FilterActivity.callSuperBackPressed(activity);
        }
    }

}
