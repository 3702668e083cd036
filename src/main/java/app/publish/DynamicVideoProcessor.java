/*
 * Renders a draft's output video and cover image from a source file, and skips the work when the
 * edit settings match the last render. A settings key from PublishManager.buildCacheKey is
 * compared with the key stored on the Dynamic. On a miss, the source is either copied unchanged or
 * re-encoded with the cut range, filter and ratio applied. A cover frame is then saved and the new
 * key is stored. The editing path blocks on a future, so this mapping must not run on the main
 * thread.
 */
package app.publish;

import io.reactivex.functions.Function;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.publish.edit.VideoGenerateFuture;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.App;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.record.CameraConfig;
import pk.oblenex.VideoUtils;

import java.io.File;

public class DynamicVideoProcessor implements Function {
    public final PublishManager manager;
    public final String draftKey;

    public DynamicVideoProcessor(PublishManager manager, String draftKey) {
        this.manager = manager;
        this.draftKey = draftKey;
    }

    public Dynamic process(Dynamic dynamic) throws Exception {
        // For example, start 0, end 15000, ratio 1.0 and filter 2 give "0|15000|1.0|2|". An equal
        // stored outKey means the output and cover already match these settings.
        String outKey = this.manager.buildCacheKey(dynamic, this.draftKey);
        if (outKey.equals(dynamic.getOutKey())) {
            return dynamic;
        }
        dynamic.setCoverTimeMills(1000L);
        TXVideoEditConstants.TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(this.draftKey);

        // A plain copy is used only when the cut covers the whole source, from 0 to the reported
        // duration, and filter index 0 is selected.
        if (dynamic.getCutterStartTimeMills() == 0 && dynamic.getCutterEndTimeMills() == txVideoInfo.duration && dynamic.getFilterIndex() == 0) {
            VideoUtils.copyFile(this.draftKey, dynamic.getOutPath());
        } else {
            // The future is the editor's generate listener, so future.get() below waits for the
            // asynchronous generation to report its result.
            VideoGenerateFuture future = new VideoGenerateFuture();
            TXVideoEditer editer = new TXVideoEditer(App.a());
            editer.setVideoGenerateListener(future);
            editer.setVideoPath(this.draftKey);
            editer.setFilter(CameraConfig.getFilterBitmap(App.a(), dynamic.getFilterIndex()));
            editer.setSpecialRatio(dynamic.getSpecialRatio());
            editer.setVideoVolume(1.0F);

            long startMills = dynamic.getCutterStartTimeMills();
            long endMills = dynamic.getCutterEndTimeMills();
            // An invalid cut falls back to the whole clip. For example, start 2000 and end 1000
            // fail endMills > startMills, so the cut becomes 0 to the duration.
            if (endMills > startMills && endMills > 0 && startMills >= 0 && endMills <= txVideoInfo.duration) {
                editer.setCutFromTime(startMills, endMills);
            } else {
                editer.setCutFromTime(0, txVideoInfo.duration);
            }

            TXVideoEditConstants.TXGenerateResult result;
            try {
                editer.generateVideo(3, dynamic.getOutPath());
                result = future.get();
            } finally {
                editer.release();
            }
            if (result.retCode != 0) {
                throw new IllegalStateException(result.descMsg);
            }
        }
        dynamic.setCoverTimeMills(1000L);
        Bitmap bitmap = this.manager.loadCoverBitmap(dynamic.getCoverTimeMills(), dynamic.getOutPath());
        // When the sampled frame is null, a frame is read directly from the rendered file; the
        // negative time lets the retriever choose the frame.
        if (bitmap == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(new File(dynamic.getOutPath()).getAbsolutePath());
                bitmap = retriever.getFrameAtTime(-1);
            } finally {
                retriever.release();
            }
        }
        if (bitmap == null) {
            throw new IllegalStateException("无法获取封面");
        }
        VideoUtils.saveBitmap(bitmap, dynamic.getCoverPath());
        // The key is stored only after the video and cover are written. If any step above throws,
        // the old key stays and the next call renders again.
        dynamic.setOutKey(outKey);

        return dynamic;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function signature means a non-Dynamic argument fails here with
        // ClassCastException.
        Dynamic dynamic = (Dynamic) o;
        this.process(dynamic);
        return dynamic;
    }
}
