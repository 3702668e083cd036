/*
 * Implements PublishListener by writing each callback's argument to the verbose log: the size for
 * progress messages, the progress value, the result's success flag and the status. It changes no
 * state and does not log the message text.
 */
package app.publish;

import android.util.Log;

import com.velnodor.domain.publish.model.PublishResult;

import app.publish.upload.PublishListener;

public class LoggingUploadListener implements PublishListener {
    public final PublishManager repository;

    public LoggingUploadListener(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public void onProgressMessage(long size, String message) {
        Log.v("janedoe", "onUploadStart:" + size);
    }

    @Override
    public void onProgress(long progress) {
        Log.v("janedoe", "onUploadFailed:" + progress);
    }

    @Override
    public void onPublished(PublishResult result) {
        Log.v("janedoe", "onUploadSuccess:" + result.success);
    }

    @Override
    public void onStatus(int status) {
        Log.v("janedoe", "onUploadProgress:" + status);
    }
}
