/*
 * Maps upload progress counts to a publish fraction and passes it to the manager of the owning
 * PublishFunction.
 */
package app.publish;

import android.util.Log;

import java.util.Arrays;

import entry.UploadCallback;

public class PublishProgressCallback extends UploadCallback {
    public final PublishFunction publisher;

    public PublishProgressCallback(PublishFunction publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onPublishProgress(long uploaded, long total) {
        Log.v("janedoe", "onPublishProgress:" + Arrays.toString(new long[]{uploaded, total}));
        // The upload fills the range 0.01–0.99: 0 of 100 gives 0.01, 50 of 100 gives 0.5, and 100
        // of 100 gives 0.99.
        float progress = (uploaded * 0.98f) / total + 0.01f;
        PublishManager.postProgressFor(publisher.repository, progress);
    }
}
