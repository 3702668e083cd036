/*
 * Dialog button handler for the settings screen that closes the dialog it belongs to, whichever
 * button was pressed.
 */
package Qd;

import android.content.DialogInterface;

import com.velnodor.app.user.setting.SettingActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public DismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
