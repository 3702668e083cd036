/*
 * Dialog button handler. When the activity's waitSeconds is 0, the value SendCodeCountdown
 * restores when it finishes, it asks the view model for a code for the number typed in phoneInput.
 * Otherwise it only dismisses the alert dialog.
 */
package bindphone;

import android.content.DialogInterface;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

public class ConfirmPhoneClickListener implements DialogInterface.OnClickListener {

    private final BindTelephoneActivity activity;

    public ConfirmPhoneClickListener(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.waitSeconds == 0) {
            activity.getViewModel().requestCodeForPhone(
                    activity.getBinding().phoneInput.getText().toString()
            );
        } else {
            if (activity.alertDialog != null) {
                activity.alertDialog.dismiss();
            }
        }
    }
}
