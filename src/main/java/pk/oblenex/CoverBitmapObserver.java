/*
 * Receives a cover frame and sets it as the background of every player view, but only while the
 * player is not playing.
 */
package pk.oblenex;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import app.publish.ui.LoggingSingleObserver;

import com.velnodor.app.publish.pk.PlayerProxy;

public class CoverBitmapObserver extends LoggingSingleObserver<Bitmap> {

    public CoverBitmapObserver(PlayerProxy player) {
        this.player = player;
    }

    public final PlayerProxy player;

    @Override
    public void handleSuccess(Bitmap bitmap) {
        // Once playback has started the frame would sit behind live video, so it is dropped.
        if (player.playing) return;
        for (FrameLayout playerView : player.playerViews) {
            // Each view gets its own BitmapDrawable, because one Drawable instance keeps a single
            // set of bounds and one callback.
            playerView.setBackground(new BitmapDrawable(playerView.getResources(), bitmap));
        }
    }
}
