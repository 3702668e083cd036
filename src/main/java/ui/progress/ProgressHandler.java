/*
 * Handler bound to a progress bar; message code 0 calls a static helper with the bar and false,
 * and other codes only reach the base handler.
 */
package ui.progress;

import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.web.view.WbSdkProgressBar;

public class ProgressHandler extends Handler {

    public final WbSdkProgressBar progressBar;

    public ProgressHandler(WbSdkProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what == 0 is handled; every other code falls through to the base handler alone.
        if(msg.what == 0) {
            WbSdkProgressBar.a(this.progressBar, false);
        }
    }
}
