/*
 * Locks the player proxy while the record state is 1 and logs each state.
 */
package pk.oblenex;

import android.util.Log;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PlayerProxy;

import java.util.Arrays;

public class RecordStateObserver extends PObserver<Integer>{


    public final PlayerProxy player;

    public RecordStateObserver(PlayerProxy player) {
        this.player = player;
    }

    @Override
    public void onNext(Integer s) {
        // Any other value unlocks it; a null value throws on unboxing.
        player.setLocked(s == 1);
        // State 1 is logged as "recordState:[1]".
        Log.v("jdoe", "recordState:" + Arrays.toString(new int[]{s}));
    }
}
