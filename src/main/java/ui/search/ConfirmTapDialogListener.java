/*
 * Dialog button handler that publishes the Tap it was built with on the "markedFilm" channel. It
 * then dismisses the dialog and resets the host's dialog-shown flag to false.
 */
package ui.search;

import android.content.DialogInterface;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

public class ConfirmTapDialogListener implements DialogInterface.OnClickListener {

    public final FilmTipFragment host;

    public final Tap tap;

    public ConfirmTapDialogListener(FilmTipFragment host, Tap tap) {
        this.host = host;
        this.tap = tap;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveDataBus.get().with("markedFilm").setValue(tap);
        dialog.dismiss();
        FilmTipFragment.setDialogShown(host, false);
    }
}
