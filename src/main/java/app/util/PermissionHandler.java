/*
 * Main-thread handler that, for any message, passes the request's results array to its callback if
 * one was supplied; message contents are ignored.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PermissionHandler extends Handler {
    public final PermissionUtils.PermissionRequest request;

    public PermissionHandler(PermissionUtils.PermissionRequest request, Looper looper) {
        // PermissionRequest supplies the main looper here, so the callback runs on the main
        // thread.
        super(looper);
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PermissionUtils.PermissionRequest.getCallback(request) != null) {
            PermissionUtils.PermissionRequest.getCallback(request).onResult(PermissionUtils.PermissionRequest.getResults(request));
        }
    }
}
