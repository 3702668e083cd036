/*
 * Hands one captured sent and total byte count to the uploader's listener as a progress update
 * when run, so the update can be queued for another thread.
 */
package app.upload;

public class ProgressReportTask implements Runnable {

    public final UgcUploader uploader;
    public final long bytesSent;
    public final long totalBytes;

    public ProgressReportTask(UgcUploader uploader, long bytesSent, long totalBytes) {
        this.uploader = uploader;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        UgcUploader.getListener(uploader).onProgress(bytesSent, totalBytes);
    }

}
