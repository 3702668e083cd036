/*
 * When run, reports the upload as fully sent, then reports completion with the region, bucket and
 * key of the stored file.
 */
package app.upload;

public class FinishUploadTask implements Runnable {

    public final UgcUploader uploader;
    public final long fileSize;
    public final String region;
    public final String bucket;
    public final String key;

    public FinishUploadTask(UgcUploader uploader, long fileSize, String region, String bucket, String key) {
        this.uploader = uploader;
        this.fileSize = fileSize;
        this.region = region;
        this.bucket = bucket;
        this.key = key;
    }

    @Override
    public void run() {
        // Passing fileSize as both values shows 100 percent, and it comes before onComplete, so
        // listeners see full progress first.
        UgcUploader.getListener(uploader).onProgress(fileSize, fileSize);
        UgcUploader.getListener(uploader).onComplete(region, bucket, key);
    }

}
