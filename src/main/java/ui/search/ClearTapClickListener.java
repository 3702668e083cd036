/*
 * Click handler that posts a freshly constructed Tap on the "markedFilm" LiveDataBus channel,
 * replacing the marked film. It then hides the host fragment's tip layout.
 */
package ui.search;

import android.view.View;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

public class ClearTapClickListener implements View.OnClickListener {

    public final FilmTipFragment host;

    public ClearTapClickListener(FilmTipFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        LiveDataBus.get().with("markedFilm").setValue(new Tap());
        FilmTipFragment.getTipLayout(host).setVisibility(View.GONE);
    }
}
