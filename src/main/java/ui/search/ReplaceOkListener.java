/*
 * Confirm button of the film replace dialog. It publishes the fragment's latest selectedFilm on
 * the "markedFilm" channel and closes the dialog. It then clears dialogShown so a later replace
 * can show the dialog again.
 */
package ui.search;

import android.content.DialogInterface;

import com.velnodor.base.livedatabus.LiveDataBus;

public class ReplaceOkListener implements DialogInterface.OnClickListener {
    public final FilmSearchFragment owner;

    public ReplaceOkListener(FilmSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveDataBus.get().with("markedFilm").setValue(FilmSearchFragment.getSelectedFilm(owner));
        dialog.dismiss();
        FilmSearchFragment.setDialogShown(owner, false);
    }
}
