package cutter;

import io.reactivex.functions.Function;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.cutter.CutterHelper;

import pk.oblenex.VideoUtils;

/**
 * Stores the chosen span on the draft and hands the clip on as the filter step's input; the span
 * itself is cut when the post's video is generated.
 */
public class CutterDynamicMapper implements Function<Dynamic, Dynamic> {
    public final CutterHelper helper;

    public CutterDynamicMapper(CutterHelper helper) {
        this.helper = helper;
    }

    @Override
    public Dynamic apply(Dynamic dynamic) throws Exception {
        dynamic.setCutterStartTimeMills(helper.startTime);
        dynamic.setCutterEndTimeMills(helper.endTime);
        VideoUtils.copyFile(dynamic.getCutterPath(), dynamic.getFilterPath());
        return dynamic;
    }
}
