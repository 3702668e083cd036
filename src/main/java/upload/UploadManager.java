package upload;

import android.content.Context;

import app.publish.upload.UploadClient;
import app.publish.upload.UploadOptions;

import entry.UploadCallback;

/**
 * The publish flow's uploader: an UploadClient whose listener is a waitable UploadCallback.
 */
public class UploadManager extends UploadClient {
    public UploadManager(Context context) {
        super(context);
    }

    public void setCallback(UploadCallback callback) {
        setListener(callback);
    }

    public int publishVideo(UploadOptions options) {
        return upload(options);
    }
}
