package cutter;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditer;
import com.velnodor.app.publish.steps.cutter.CutterHelper;

/**
 * Puts each frame into the strip on the main thread; a partial last frame is drawn narrower.
 */
public class CutterThumbnailListener implements TXVideoEditer.TXThumbnailListener {
    public final CutterHelper helper;

    public CutterThumbnailListener(CutterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onThumbnail(final int index, long timeMs, final Bitmap bitmap) {
        helper.handler.post(() -> {
            if (index == helper.segmentCount - 1 && helper.lastSegmentFraction > 0) {
                helper.editView.setThumbnailWithScale(index, bitmap, helper.lastSegmentFraction);
            } else {
                helper.editView.setThumbnail(index, bitmap);
            }
        });
    }
}
