// Stand-in for Tencent's UGC SDK recorder (TXUGCRecord). There is no camera: the preview paints a
// plain colour into the view, and recording measures time. Each start/resume opens a part and
// each pause closes it into a StandInVideo file in the parts folder (with the size from the aspect
// ratio and resolution, and the mute, beauty and filter settings of the moment); progress is
// reported on the main thread; stop joins the parts into the video file, writes a cover JPEG and
// reports the result. Reaching the config's max duration stops the recording.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.basic.StandInVideo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private static final int[] SHORT_SIDES = {360, 540, 720, 1080};
    private static final long TICK_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private TXCloudVideoView previewView;
    private int aspectRatio;
    private boolean mute;
    private int zoom;
    private final StandInVideo settings = new StandInVideo();
    private String videoPath;
    private String partsDirectory;
    private String coverPath;
    private long partStartedAt = -1;
    private int partCount;

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord();
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        previewView = view;
        settings.edits.setProperty("camera", config.isFront ? "front" : "back");
        paint();
        return 0;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    private void paint() {
        if (previewView != null) previewView.setBackgroundColor(settings.color(0));
    }

    /** 0 9:16, 1 3:4, 2 1:1, 3 16:9, 4 4:3. */
    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setVideoRenderMode(int mode) {
        settings.edits.setProperty("renderMode", String.valueOf(mode));
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Fixed at 5 in this stub, whereas the real recorder reports the camera's own maximum zoom,
     * which differs between devices.
     */
    public int getMaxZoom() {
        return 5;
    }

    public boolean setZoom(int value) {
        zoom = Math.max(0, Math.min(value, getMaxZoom()));
        return true;
    }

    /**
     * The focus point is only recorded as a property of later parts, and no camera is focused as
     * in the real recorder.
     */
    public void setFocusPosition(float x, float y) {
        settings.edits.setProperty("focus", x + "," + y);
    }

    public boolean switchCamera(boolean front) {
        settings.edits.setProperty("camera", front ? "front" : "back");
        return true;
    }

    public void setBeautyDepth(int style, int beauty, int whitening, int ruddy) {
        settings.edits.setProperty("beauty", style + "," + beauty + "," + whitening + "," + ruddy);
        paint();
    }

    /**
     * Eye scaling, and face scaling below, are only recorded as properties of the part files, and
     * the preview does not change, unlike the real recorder, which reshapes faces in the image.
     */
    public void setEyeScaleLevel(float level) {
        settings.edits.setProperty("eyeScale", String.valueOf(level));
    }

    public void setFaceScaleLevel(float level) {
        settings.edits.setProperty("faceScale", String.valueOf(level));
    }

    public void setFilter(Bitmap lookup) {
        settings.setFilter(lookup);
        paint();
    }

    public void setSpecialRatio(float ratio) {
        settings.edits.setProperty("filterRatio", String.valueOf(ratio));
    }

    public int startRecord(String videoPath, String partsDirectory, String coverPath) {
        if (previewView == null || partStartedAt >= 0) return -1;
        this.videoPath = videoPath;
        this.partsDirectory = partsDirectory;
        this.coverPath = coverPath;
        openPart();
        return 0;
    }

    public int pauseRecord() {
        if (partStartedAt < 0) return -1;
        closePart();
        event(TXRecordCommon.EVT_ID_PAUSE);
        return 0;
    }

    public int resumeRecord() {
        if (partStartedAt >= 0 || partsDirectory == null) return -1;
        openPart();
        event(TXRecordCommon.EVT_ID_RESUME);
        return 0;
    }

    public int stopRecord() {
        if (partStartedAt >= 0) closePart();
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        StandInVideo joined = frameSize();
        joined.edits.putAll(settings.edits);
        joined.duration = partsManager.getDuration();
        try {
            if (videoPath == null || partsManager.getPartsPathList().isEmpty()) throw new IOException("nothing recorded");
            joined.edits.setProperty("parts", String.valueOf(partsManager.getPartsPathList().size()));
            joined.write(videoPath);
            if (coverPath != null) {
                new File(coverPath).getAbsoluteFile().getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(coverPath)) {
                    joined.frame(0).compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            result.retCode = 0;
            result.descMsg = "ok";
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        partsDirectory = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRecordComplete(result);
            }
        });
        return 0;
    }

    private StandInVideo frameSize() {
        StandInVideo v = new StandInVideo();
        int side = SHORT_SIDES[Math.max(0, Math.min(config == null ? 1 : config.videoResolution, SHORT_SIDES.length - 1))];
        int[][] ratios = {{9, 16}, {3, 4}, {1, 1}, {16, 9}, {4, 3}};
        int[] r = ratios[Math.max(0, Math.min(aspectRatio, ratios.length - 1))];
        v.width = r[0] <= r[1] ? side : side * r[0] / r[1];
        v.height = r[0] <= r[1] ? side * r[1] / r[0] : side;
        return v;
    }

    private void openPart() {
        partStartedAt = SystemClock.uptimeMillis();
        paint();
        main.postDelayed(tick, TICK_MS);
    }

    private void closePart() {
        long length = SystemClock.uptimeMillis() - partStartedAt;
        partStartedAt = -1;
        main.removeCallbacks(tick);
        paint();
        StandInVideo part = frameSize();
        part.edits.putAll(settings.edits);
        part.duration = length;
        if (mute) part.edits.setProperty("volume", "0");
        part.edits.setProperty("zoom", String.valueOf(zoom));
        String path = new File(partsDirectory, "part_" + System.currentTimeMillis() + "_" + (partCount++) + ".mp4").getPath();
        try {
            part.write(path);
            partsManager.addPart(path);
        } catch (IOException e) {
            android.util.Log.e("TXUGCRecord", "part not written: " + path, e);
        }
    }

    private long recordedMs() {
        return partsManager.getDuration() + (partStartedAt >= 0 ? SystemClock.uptimeMillis() - partStartedAt : 0);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (partStartedAt < 0) return;
            long ms = recordedMs();
            if (listener != null) listener.onRecordProgress(ms);
            if (config != null && ms >= config.maxDuration) {
                stopRecord();
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    private void event(final int id) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRecordEvent(id, new Bundle());
            }
        });
    }
}
