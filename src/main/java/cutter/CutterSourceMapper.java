package cutter;

import io.reactivex.functions.Function;

import app.publish.PublishManager;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.cutter.CutterActivity;

import pk.oblenex.VideoUtils;

/**
 * Makes a new draft for the picked video and copies the video in as the draft's clip to cut.
 */
public class CutterSourceMapper implements Function<String, Dynamic> {
    public final CutterActivity activity;

    public CutterSourceMapper(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Dynamic apply(String sourcePath) throws Exception {
        Dynamic dynamic = PublishManager.getInstance().createDynamic(activity);
        VideoUtils.copyFile(sourcePath, dynamic.getCutterPath());
        return dynamic;
    }
}
