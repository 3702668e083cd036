/*
 * Click listener that hides the player window through the player proxy.
 */
package pk.oblenex;

import android.view.View;

import com.velnodor.app.publish.pk.PlayerProxy;

public class PauseClickListener implements View.OnClickListener{

    public PauseClickListener(PlayerProxy player) {
        this.player = player;
    }

    public final PlayerProxy player;

    @Override
    public void onClick(View v) {
        player.setWindowVisible(false);
    }
}
