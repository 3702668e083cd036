// Stand-in for Tencent's UGC SDK (TXVideoEditer). No codec or renderer: a preview paints the frame
// colour of the current time into the preview view and reports progress on the main thread; a
// generate writes the cut/filtered/volume-set clip as a StandInVideo file on a worker thread and
// reports progress and the result through the listener; thumbnails are bitmaps of the asked size.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.basic.StandInVideo;

public class TXVideoEditer {
    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXVideoPreviewListenerEx extends TXVideoPreviewListener {
        void onPreviewError(TXVideoEditConstants.TXPreviewError error);
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    private static final long FRAME_MS = 40;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoPath;
    private StandInVideo source;
    private TXVideoGenerateListener generateListener;
    private TXVideoPreviewListener previewListener;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private Bitmap filter;
    private float specialRatio = 0.5f;
    private float volume = 1f;
    private long cutStart = -1;
    private long cutEnd = -1;
    private long playFrom;
    private long playTo;
    private long playStartedAt;
    private boolean playing;

    /**
     * The context is not used here, whereas the real editer uses it for its decoder and renderer.
     */
    public TXVideoEditer(Context context) {
    }

    public void setVideoPath(String path) {
        videoPath = path;
        source = StandInVideo.probe(path);
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        generateListener = listener;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void setVideoVolume(float volume) {
        this.volume = volume;
    }

    public void setFilter(Bitmap lookup) {
        filter = lookup;
        render();
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStart = startMs;
        cutEnd = endMs;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        previewParam = param;
        render();
    }

    private StandInVideo edited() {
        StandInVideo out = new StandInVideo();
        if (source != null) {
            out.width = source.width;
            out.height = source.height;
            out.duration = source.duration;
            out.edits.putAll(source.edits);
        }
        out.setFilter(filter);
        return out;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            long now = playFrom + SystemClock.uptimeMillis() - playStartedAt;
            if (now >= playTo) {
                playing = false;
                render();
                if (previewListener != null) previewListener.onPreviewFinished();
                return;
            }
            render(now);
            if (previewListener != null) previewListener.onPreviewProgress((int) now);
            main.postDelayed(this, FRAME_MS);
        }
    };

    private void render() {
        render(playFrom);
    }

    private void render(long timeMs) {
        if (previewParam != null && previewParam.videoView != null) {
            previewParam.videoView.setBackgroundColor(edited().color(timeMs));
        }
    }

    public void startPlayFromTime(long fromMs, long toMs) {
        main.removeCallbacks(tick);
        if (source == null) {
            if (previewListener instanceof TXVideoPreviewListenerEx) {
                TXVideoEditConstants.TXPreviewError error = new TXVideoEditConstants.TXPreviewError();
                error.errorCode = -1;
                error.errorMsg = "cannot read " + videoPath;
                ((TXVideoPreviewListenerEx) previewListener).onPreviewError(error);
            }
            return;
        }
        playFrom = Math.max(0, fromMs);
        playTo = Math.min(toMs, source.duration);
        playStartedAt = SystemClock.uptimeMillis();
        playing = true;
        render();
        main.postDelayed(tick, FRAME_MS);
    }

    public void pausePlay() {
        playing = false;
        main.removeCallbacks(tick);
    }

    public void stopPlay() {
        pausePlay();
        playFrom = 0;
    }

    /** Stops the preview and lets go of the listeners; the editor is not used after this. */
    public void release() {
        stopPlay();
        generateListener = null;
        previewListener = null;
    }

    /**
     * The fast flag is ignored here, and each thumbnail is a coloured bitmap of the asked size
     * rather than a decoded frame.
     */
    public void getThumbnail(final int count, final int width, final int height, boolean fast, final TXThumbnailListener listener) {
        final StandInVideo video = edited();
        for (int i = 0; i < count; i++) {
            final int index = i;
            final long timeMs = count <= 1 ? 0 : video.duration * i / (count - 1);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onThumbnail(index, timeMs, video.frame(timeMs, width, height));
                }
            });
        }
    }

    /** Writes the edited clip to outPath on a worker thread; the listener hears progress and the result there. */
    public void generateVideo(int quality, final String outPath) {
        final StandInVideo out = edited();
        final TXVideoGenerateListener listener = generateListener;
        final long start = cutStart >= 0 ? cutStart : 0;
        final long end = cutEnd >= 0 ? Math.min(cutEnd, out.duration) : out.duration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                if (source == null) {
                    result.retCode = -1;
                    result.descMsg = "cannot read " + videoPath;
                } else {
                    out.duration = Math.max(0, end - start);
                    out.edits.setProperty("source", videoPath);
                    out.edits.setProperty("volume", String.valueOf(volume));
                    out.edits.setProperty("filterRatio", String.valueOf(specialRatio));
                    // These progress steps are sent one after another before the file is written,
                    // not as encoding advances in the real editer.
                    for (int i = 1; i <= 4; i++) {
                        if (listener != null) listener.onGenerateProgress(i / 5f);
                    }
                    try {
                        out.write(outPath);
                        result.retCode = 0;
                        result.descMsg = "ok";
                    } catch (java.io.IOException e) {
                        result.retCode = -1;
                        result.descMsg = e.getMessage();
                    }
                }
                if (listener != null) {
                    if (result.retCode == 0) listener.onGenerateProgress(1f);
                    listener.onGenerateComplete(result);
                }
            }
        }, "TXVideoEditer-generate").start();
    }
}
