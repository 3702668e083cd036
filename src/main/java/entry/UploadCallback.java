package entry;

import app.publish.upload.UploadListener;
import app.publish.upload.UploadResult;

/**
 * An upload listener that a worker thread can wait on: get() blocks until the result arrives.
 * Progress goes to onPublishProgress.
 */
public abstract class UploadCallback implements UploadListener {
    public UploadResult result;

    public void onPublishProgress(long uploaded, long total) {
    }

    @Override
    public void onProgress(long uploaded, long total) {
        onPublishProgress(uploaded, total);
    }

    @Override
    public synchronized void onResult(UploadResult result) {
        this.result = result;
        notifyAll();
    }

    public synchronized UploadResult get() throws InterruptedException {
        while (result == null) {
            wait();
        }
        return result;
    }
}
