/*
 * Cancel button of the film replace dialog: closes the dialog without publishing and clears
 * dialogShown, so the next tap can show the dialog again.
 */
package ui.search;

import android.content.DialogInterface;

public class ReplaceCancelListener implements DialogInterface.OnClickListener {
    public final FilmSearchFragment owner;

    public ReplaceCancelListener(FilmSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FilmSearchFragment.setDialogShown(owner, false);
    }
}
