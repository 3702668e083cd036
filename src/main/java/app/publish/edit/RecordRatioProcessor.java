/*
 * Builds the composed video for a recorded dynamic before editing. It backs up the presenter's
 * parts, returns at once for an already processed dynamic, and for layout mode 0 only calls
 * VideoProcessor.applyFilter with the video and filter paths. For other modes it makes a silent
 * copy of the source when needed, reads the recorded video's size, and joins the recorded and
 * source inputs into the filter path through RecordPresenter.splitJoinVideoOf, passing one
 * rectangle per input in list order. Each blocking step waits on a future, so the calling thread
 * is held until the SDK reports back. Every result code it reads that is not zero becomes an
 * IllegalStateException carrying the SDK's description.
 */
package app.publish.edit;

import android.util.Log;

import io.reactivex.functions.Function;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pk.oblenex.VideoProcessor;
import app.util.ScreenUtils;

public class RecordRatioProcessor implements Function<Dynamic, Dynamic> {
    public final RecordPresenter presenter;

    public RecordRatioProcessor(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    public Dynamic processRecord(Dynamic dynamic) throws Exception{
        // Runs before both early returns, so the parts backup happens even when no processing
        // follows.
        RecordPresenter.backupPartsOf(presenter);
        if (dynamic.isRecordProcessed()) {
            return dynamic;
        }

        TXVideoEditConstants.TXGenerateResult generateResult;
        TXVideoEditConstants.TXJoinerResult joinerResult = null;
        // Mode 0 skips muting and joining and returns the dynamic unchanged after the filter call.
        if (dynamic.getLayoutMode() == 0) {
            VideoProcessor.applyFilter(dynamic.getVideoPath(), dynamic.getFilterPath());
            return dynamic;
        }

        // Audio state 1 selects the muted copy as the second input of the joins below; any other
        // value uses the original source file.
        boolean needMute = dynamic.getAudioState() == 1;

        // Produce a silent copy of the source video when it is needed and not yet present
        if ((needMute || dynamic.getLayoutMode() == 2) && !new File(dynamic.getMutePath()).exists()) {
            // The future is registered as the generate listener, and its get call below blocks
            // this thread until generation finishes.
            VideoGenerateFuture audioGenerateFuture = new VideoGenerateFuture();
            TXVideoEditer audioEditor = new TXVideoEditer(RecordPresenter.getContextOf(presenter));
            try {
                audioEditor.setVideoPath(dynamic.getSourcePath());
                audioEditor.setVideoGenerateListener(audioGenerateFuture);
                audioEditor.setVideoVolume(0);
                audioEditor.generateVideo(3, dynamic.getMutePath());
                audioEditor.stopPlay();
                generateResult = audioGenerateFuture.get();
            } finally {
                // The finally block detaches the listener and releases the editor even if
                // generation or get throws.
                audioEditor.setVideoGenerateListener(null);
                audioEditor.release();
            }
            if (generateResult.retCode != 0) {
                throw new IllegalStateException(generateResult.descMsg);
            }
        }
        // The size comes from the recorded video, not the source; every rectangle and output size
        // below is derived from it.
        TXVideoInfoReader reader = TXVideoInfoReader.getInstance();
        TXVideoEditConstants.TXVideoInfo info = reader.getVideoFileInfo(dynamic.getVideoPath());

        // Mode 2 runs two joins. The first pairs the recorded video's full frame with a top-third
        // band of the second input and writes to the join path. The second pairs that joined file
        // with the muted file's band starting two thirds down and writes to the filter path. For a
        // 1080x1920 recording, rowHeight is 1920, both bands are 640 tall, and the second band
        // starts at y 1280.
        if (dynamic.getLayoutMode() == 2) {
            List<String> videos = new ArrayList<>();
            videos.add(dynamic.getVideoPath());
            videos.add(needMute? dynamic.getMutePath() : dynamic.getSourcePath());
            int rowHeight = info.height;

            TXVideoEditConstants.TXAbsoluteRect src1Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src1Rect.x = 0;
            src1Rect.y = 0;
            src1Rect.width = info.width;
            src1Rect.height = rowHeight;

            TXVideoEditConstants.TXAbsoluteRect src2Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src2Rect.x = 0;
            src2Rect.y = 0;
            src2Rect.width = src1Rect.width;
            src2Rect.height = rowHeight / 3;

            List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
            rects.add(src1Rect);
            rects.add(src2Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getJoinPath(), info.width, info.height).get();
            // The first join is checked here because joinerResult is overwritten by the second
            // pass before the common check at the end.
            if (joinerResult.retCode != 0) {
                throw new IllegalStateException(joinerResult.descMsg);
            }
            // The lists are reused for the second pass, and src1Rect is the same object in both.
            videos.clear();
            videos.add(dynamic.getJoinPath());
            videos.add(dynamic.getMutePath());

            TXVideoEditConstants.TXAbsoluteRect src3Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src3Rect.x = 0;
            src3Rect.y = rowHeight * 2 / 3;
            src3Rect.width = src1Rect.width;
            src3Rect.height = rowHeight / 3;
            rects.clear();
            rects.add(src1Rect);
            rects.add(src3Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getFilterPath(), info.width, info.height).get();
        } else if (dynamic.getLayoutMode() == 1) {
            List<String> videos = new ArrayList<>();
            videos.add(dynamic.getVideoPath());
            videos.add(needMute? dynamic.getMutePath() : dynamic.getSourcePath());

            TXVideoEditConstants.TXAbsoluteRect src1Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src1Rect.x = 0;
            src1Rect.y = 0;
            src1Rect.width = info.width;
            src1Rect.height = info.height;

            TXVideoEditConstants.TXAbsoluteRect src2Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src2Rect.x = 0;
            src2Rect.y = 0;
            src2Rect.width = info.width;
            src2Rect.height = src2Rect.width * 16 / 27;
            int margin = src2Rect.height * 5 / 16;
            int top = margin;
            src1Rect.y = top;

            List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
            rects.add(src1Rect);
            rects.add(src2Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getFilterPath(), info.width, info.width * 32 / 27).get();
        } else if (dynamic.getLayoutMode() == 3) {
            List<String> videos = new ArrayList<>();
            videos.add(needMute? dynamic.getMutePath() : dynamic.getSourcePath());
            videos.add(dynamic.getVideoPath());
            TXVideoEditConstants.TXAbsoluteRect src1Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src1Rect.width = info.width;
            src1Rect.height = src1Rect.width * 16 / 27;
            src1Rect.x = 0;
            src1Rect.y = (info.height - src1Rect.height) / 2;
            // scale converts the stored window position from screen-width units to video-width
            // units; a 1080-wide video on a 1080-pixel-wide screen gives 1.0.
            float scale = src1Rect.width * 1.0f / ScreenUtils.getScreenWidth();

            TXVideoEditConstants.TXAbsoluteRect src2Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src2Rect.x = (int) (dynamic.getWindowX() * 1.0f * scale);
            src2Rect.y = (int) (dynamic.getWindowY() * 1.0f * scale);
            src2Rect.width = (int) (info.width * 0.3F);
            src2Rect.height = src2Rect.width * 16 / 9;
            List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
            rects.add(src1Rect);
            rects.add(src2Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getFilterPath(), info.width, info.height).get();
        } else if (dynamic.getLayoutMode() == 4) {
            List<String> videos = new ArrayList<>();
            videos.add(needMute? dynamic.getMutePath() : dynamic.getSourcePath());
            videos.add(dynamic.getVideoPath());
            TXVideoEditConstants.TXAbsoluteRect src1Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src1Rect.x = 0;
            src1Rect.y = 0;
            src1Rect.width = info.width / 2;
            src1Rect.height = src1Rect.width * 16 / 9;

            TXVideoEditConstants.TXAbsoluteRect src2Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src2Rect.x = src1Rect.width;
            src2Rect.y = 0;
            src2Rect.width = src1Rect.width;
            src2Rect.height = src1Rect.height;
            List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
            rects.add(src1Rect);
            rects.add(src2Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getFilterPath(), info.width, info.width * 16 / 18).get();
        } else if (dynamic.getLayoutMode() == 5) {
            List<String> videos = new ArrayList<>();
            videos.add(needMute? dynamic.getMutePath() : dynamic.getSourcePath());
            videos.add(dynamic.getVideoPath());
            TXVideoEditConstants.TXAbsoluteRect src1Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src1Rect.x = 0;
            src1Rect.y = 0;
            src1Rect.width = info.width;
            src1Rect.height = info.height;
            float scale = src1Rect.width * 1.0f / ScreenUtils.getScreenWidth();

            TXVideoEditConstants.TXAbsoluteRect src2Rect = new TXVideoEditConstants.TXAbsoluteRect();
            src2Rect.x = (int) (dynamic.getWindowX() * 1.0f * scale);
            src2Rect.y = (int) (dynamic.getWindowY() * 1.0f * scale);
            src2Rect.width = (int) (info.width * 0.3F);
            src2Rect.height = src2Rect.width * 16 / 9;
            List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
            rects.add(src1Rect);
            rects.add(src2Rect);
            joinerResult = RecordPresenter.splitJoinVideoOf(presenter, videos, rects, dynamic.getFilterPath(), info.width, info.height).get();
        }
        Log.v("linmei", "applyRecordRatio:" + Arrays.toString(new int[]{info.width, info.height, dynamic.getLayoutMode(), dynamic.getAudioState()}));
        // This checks the last join of whichever mode ran; for mode 2 it covers the second pass.
        if (joinerResult.retCode != 0) {
            throw new IllegalStateException(joinerResult.descMsg);
        }
        return dynamic;
    }

    @Override
    public Dynamic apply(Dynamic dynamic) throws Exception {
        processRecord(dynamic);
        return dynamic;
    }
}
