/*
 * Mutes the player proxy while the observed state is 1 and unmutes it for any other value.
 */
package pk.oblenex;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PlayerProxy;

public class RecordingObserver extends PObserver<Integer>{


    public final PlayerProxy player;

    public RecordingObserver(PlayerProxy player) {
        this.player = player;
    }

    @Override
    public void onNext(Integer state) {
        player.setMuted(state == 1);
    }
}
