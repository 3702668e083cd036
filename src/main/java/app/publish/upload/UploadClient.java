package app.publish.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.upload.UgcUploader;

import java.io.File;

/**
 * Uploads a video with its cover to the video storage (through UgcUploader) and tells the listener
 * the progress and the result on the main thread.
 */
public class UploadClient implements UgcUploader.Listener {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UploadListener listener;
    public UgcUploader uploader;

    public UploadClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload has started; -1 without a signature or a readable video. */
    public int upload(UploadOptions options) {
        if (options.url == null || options.url.isEmpty() || options.token == null || !new File(options.token).isFile()) {
            return -1;
        }
        uploader = new UgcUploader(context, options.url, this);
        uploader.upload(options.token, options.key, options.fileName);
        return 0;
    }

    @Override
    public void onProgress(long uploaded, long total) {
        if (listener != null) listener.onProgress(uploaded, total);
    }

    @Override
    public void onComplete(String fileId, String fileUrl, String coverUrl) {
        UploadResult result = new UploadResult();
        result.fileId = fileId;
        result.fileUrl = fileUrl;
        result.extra = coverUrl;
        if (listener != null) listener.onResult(result);
    }

    @Override
    public void onError(int code, String message) {
        UploadResult result = new UploadResult();
        result.code = code;
        result.message = message;
        if (listener != null) listener.onResult(result);
    }
}
