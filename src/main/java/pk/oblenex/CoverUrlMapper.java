/*
 * Maps a local video path to a bitmap frame sampled from that file, for use as a cover image.
 */
package pk.oblenex;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.pk.PlayerProxy;

import io.reactivex.functions.Function;

public class CoverUrlMapper implements Function<String, Bitmap> {


    public CoverUrlMapper(PlayerProxy player) {
        this.player = player;
    }


    public final PlayerProxy player;

    @Override
    public Bitmap apply(String videoPath) throws Exception {
        // The sample is taken at time 1000 of the given path.
        return TXVideoInfoReader.getInstance().getSampleImage(1000L, videoPath);
    }
}
