// Stand-in for Tencent's UGC SDK (TXRecordCommon): the recorder's listener, result and config
// types, as the recorder stand-in (TXUGCRecord) uses them.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {
    /** onRecordEvent codes: a part was closed (paused), a new part was opened (resumed). */
    public static final int EVT_ID_PAUSE = 1;
    public static final int EVT_ID_RESUME = 2;

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public static class TXUGCCustomConfig {
        public int videoResolution = 1;
        public int videoFps = 20;
        public int videoBitrate = 1800;
        public boolean isFront = true;
        public boolean touchFocus = true;
        public int minDuration = 5000;
        public int maxDuration = 60000;
    }
}
