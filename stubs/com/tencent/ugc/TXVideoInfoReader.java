// Stand-in for Tencent's UGC SDK (TXVideoInfoReader): reads a clip's duration and size, and samples
// a frame as a bitmap (see StandInVideo; no decoder is present).
package com.tencent.ugc;

import android.graphics.Bitmap;

import com.tencent.liteav.basic.StandInVideo;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** Null when the file is missing or not a readable video. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        StandInVideo video = StandInVideo.probe(path);
        if (video == null) return null;
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = video.duration;
        info.width = video.width;
        info.height = video.height;
        info.fileSize = new File(path).length();
        return info;
    }

    public Bitmap getSampleImage(long timeMs, String path) {
        StandInVideo video = StandInVideo.probe(path);
        return video == null ? null : video.frame(timeMs);
    }
}
