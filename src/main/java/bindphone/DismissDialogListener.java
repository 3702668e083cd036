/*
 * Dialog button handler that dismisses the activity's alert dialog when one exists; the null check
 * keeps it from failing if the dialog was never built.
 */
package bindphone;

import android.content.DialogInterface;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    private final BindTelephoneActivity activity;

    public DismissDialogListener(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }
    }
}
