/*
 * Stores each new seek position on the player proxy and, unless the proxy is locked, pauses and
 * seeks every player to it.
 */
package pk.oblenex;

import com.tencent.rtmp.TXVodPlayer;
import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PlayerProxy;

public class PlaybackProgressObserver extends PObserver<Long> {


    public final PlayerProxy player;

    public PlaybackProgressObserver(PlayerProxy player) {
        this.player = player;
    }

    @Override
    public void onNext(Long seek) {
        player.seekPosition = seek;

        // The position is stored even while locked, so a later pause can still seek to it.
        if (!player.locked) {
            for (TXVodPlayer vodPlayer : player.players) {
                vodPlayer.pause();
                // For example, 12345 becomes 12.345 after division by 1000.
                vodPlayer.seek(player.seekPosition / 1000f);
            }
        }
    }
}
