/*
 * Dialog button handler that only dismisses the dialog and resets the host's dialog-shown flag,
 * leaving the marked film unchanged.
 */
package ui.search;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final FilmTipFragment host;

    public DismissDialogListener(FilmTipFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FilmTipFragment.setDialogShown(host, false);
    }
}
