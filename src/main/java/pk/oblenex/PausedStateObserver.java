/*
 * Reacts to pause state: pausing stops every player at the shared seek position, and the
 * placeholder view is clickable only while not paused.
 */
package pk.oblenex;

import com.tencent.rtmp.TXVodPlayer;
import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PlayerProxy;

public class PausedStateObserver extends PObserver<Boolean> {


    public final PlayerProxy player;

    public PausedStateObserver(PlayerProxy player) {
        this.player = player;
    }

    @Override
    public void onNext(Boolean paused) {
        if (paused) {
            for (TXVodPlayer vodPlayer : player.players) {
                vodPlayer.pause();
                // The seek position is divided by 1000, so 2500 becomes 2.5, which keeps all
                // players on the same frame.
                vodPlayer.seek(player.seekPosition / 1000f);
            }

        }
        // This runs for both values; a null value throws on unboxing.
        player.placeholderView.setClickable(!paused);
    }
}
