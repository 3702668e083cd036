// Stand-in for Tencent's UGC SDK (TXVideoJoiner). No codec: a split-screen join writes one
// StandInVideo of the given size, as long as the longest input, on a worker thread, and reports
// progress and the result through the listener.
package com.tencent.ugc;

import android.content.Context;

import com.tencent.liteav.basic.StandInVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters store copies of the path and rect lists and the output size, which splitJoinVideo
 * reads later from its thread. It fails with -1 when the list sizes differ or are empty. Each
 * input is recorded as a "part<i>" entry, and the first filter found is copied over. Progress is
 * (i+1)/(n+1), so two inputs report 1/3 and 2/3 before the completion callback.
 */
public class TXVideoJoiner {
    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    private TXVideoJoinerListener listener;
    private List<String> paths = new ArrayList<>();
    private List<TXVideoEditConstants.TXAbsoluteRect> rects = new ArrayList<>();
    private int width;
    private int height;

    public TXVideoJoiner(Context context) {
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener) {
        this.listener = listener;
    }

    public int setVideoPathList(List<String> paths) {
        this.paths = new ArrayList<>(paths);
        return 0;
    }

    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int width, int height) {
        this.rects = new ArrayList<>(rects);
        this.width = width;
        this.height = height;
    }

    public void splitJoinVideo(int quality, final String outPath) {
        final TXVideoJoinerListener l = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
                StandInVideo out = new StandInVideo();
                out.width = width;
                out.height = height;
                result.retCode = paths.size() == rects.size() && !paths.isEmpty() ? 0 : -1;
                result.descMsg = result.retCode == 0 ? "ok" : "paths and rects differ";
                for (int i = 0; i < paths.size() && result.retCode == 0; i++) {
                    StandInVideo in = StandInVideo.probe(paths.get(i));
                    if (in == null) {
                        result.retCode = -1;
                        result.descMsg = "cannot read " + paths.get(i);
                        break;
                    }
                    out.duration = Math.max(out.duration, in.duration);
                    TXVideoEditConstants.TXAbsoluteRect r = rects.get(i);
                    out.edits.setProperty("part" + i, paths.get(i) + "@" + r.x + "," + r.y + "," + r.width + "x" + r.height);
                    if (in.edits.getProperty("filter") != null && out.edits.getProperty("filter") == null) {
                        out.edits.setProperty("filter", in.edits.getProperty("filter"));
                    }
                    if (l != null) l.onJoinProgress((i + 1f) / (paths.size() + 1));
                }
                if (result.retCode == 0) {
                    try {
                        out.write(outPath);
                    } catch (java.io.IOException e) {
                        result.retCode = -1;
                        result.descMsg = e.getMessage();
                    }
                }
                if (l != null) l.onJoinComplete(result);
            }
        }, "TXVideoJoiner").start();
    }
}
