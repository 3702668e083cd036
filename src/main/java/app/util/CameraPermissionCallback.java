/*
 * Handles permission results for photo capture. When PermissionUtils.allGranted accepts the grant
 * results, it starts the camera through CameraHelper.captureImage and passes the target File to
 * the optional FileCallback. Otherwise nothing happens and no callback fires.
 */
package app.util;

import android.app.Activity;

import java.io.File;

/**
 * 授权回调
 */
public final class CameraPermissionCallback implements PermissionUtils.PermissionCallback {

    public final Activity activity;
    public final int requestCode;
    public final CameraHelper.FileCallback callback;

    public CameraPermissionCallback(
            final Activity activity,
            final int requestCode,
            final CameraHelper.FileCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean... grants) {
        if (PermissionUtils.allGranted(grants)) {
            File file = CameraHelper.captureImage(activity, requestCode);
            if (callback != null) {
                callback.onFileReady(file);
            }
        }
    }
}
