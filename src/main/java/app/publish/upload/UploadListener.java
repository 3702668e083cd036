package app.publish.upload;

/**
 * Hears one upload: bytes sent of the total, then its result.
 */
public interface UploadListener {
    void onProgress(long uploaded, long total);

    void onResult(UploadResult result);
}
