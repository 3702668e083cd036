/*
 * Click listener that shows the player window through the player proxy.
 */
package pk.oblenex;

import android.view.View;

import com.velnodor.app.publish.pk.PlayerProxy;

public class PlayClickListener implements View.OnClickListener{

    public final PlayerProxy player;

    public PlayClickListener(PlayerProxy player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.setWindowVisible(true);
    }
}
