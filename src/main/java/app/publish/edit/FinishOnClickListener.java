/*
 * Dialog button handler that closes the dialog and then finishes the presenter's context when that
 * context is an Activity.
 */
package app.publish.edit;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final RecordPresenter presenter;

    public FinishOnClickListener(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With any other kind of context, only the dialog closes.
        if (RecordPresenter.getContextOf(presenter) instanceof Activity) {
            ((Activity) RecordPresenter.getContextOf(presenter)).finish();
        }
    }
}
