/*
 * Runs one asynchronous video upload. The constructor starts a background address lookup for the
 * upload host and builds a client that resolves through HttpDnsResolver. upload sends a multipart
 * POST with the signature, the file name, the video wrapped so its bytes are counted, and an
 * optional cover. A daemon timer and the OkHttp callback race to end the upload, and finish lets
 * only the first of setError, setResponseBody or handleTimeout deliver a result. Listener calls
 * are posted to a main-looper Handler, and reportUpload queues a JSON report with
 * UploadRequestManager.
 */
package app.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads one video (and its cover) to the video storage with the signature the backend gave:
 * one multipart POST to {vod.upload.url}/vod/upload, whose answer carries the file id and the
 * urls. Progress, completion and errors reach the listener on the main thread; a failed step is
 * reported to {vod.report.url} through UploadRequestManager. Both urls are settings (system
 * properties) that default to the storage service.
 */
public class UgcUploader {
    /**
     * Read once when the class loads, so changing the system property afterwards has no effect on
     * either url.
     */
    public static final String UPLOAD_URL = System.getProperty("vod.upload.url", "https://vod2.qcloud.com");
    public static final String REPORT_URL = System.getProperty("vod.report.url", "https://vodreport.qcloud.com/ugcupload_new");
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes for the whole upload, separate from the client's
     * 60-second limit on a single write.
     */
    private static final long TIMEOUT_MS = 5 * 60 * 1000;

    public interface Listener {
        void onProgress(long uploaded, long total);

        void onComplete(String fileId, String fileUrl, String coverUrl);

        void onError(int code, String message);
    }

    /** Where the file goes: the service host (region), the storage (bucket) and its name (key). */
    public static class UploadInfo {
        public final String region;
        public final String bucket;
        public final String key;

        UploadInfo(String region, String bucket, String key) {
            this.region = region;
            this.bucket = bucket;
            this.key = key;
        }

        public String getRegion() {
            return region;
        }

        public String getBucket() {
            return bucket;
        }

        public String getKey() {
            return key;
        }
    }

    public final Context context;
    public final String signature;
    public final Listener listener;
    /**
     * Bound to the main looper, so every listener call posted through it runs on the UI thread,
     * whichever thread the network or timer callback uses.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final OkHttpClient client;
    public UploadInfo uploadInfo;
    public long startTime;
    public long fileSize;
    /**
     * Read and set only inside the synchronized finish. Once it is true, later results, errors and
     * timeouts are dropped.
     */
    public boolean finished;
    public Timer timer;
    /**
     * Volatile because the timer thread reads it in handleTimeout after upload assigned it on the
     * caller's thread.
     */
    private volatile Call call;

    public UgcUploader(Context context, String signature, Listener listener) {
        this.context = context;
        this.signature = signature;
        this.listener = listener;
        String host = okhttp3.HttpUrl.get(UPLOAD_URL).host();
        // The lookup runs on its own thread and is not awaited, so an upload may start before an
        // address is stored.
        new UploadController(host).prefetch();
        client = new OkHttpClient.Builder().dns(new HttpDnsResolver()).writeTimeout(60, TimeUnit.SECONDS).build();
    }

    public void upload(String videoPath, String coverPath, String fileName) {
        File video = new File(videoPath);
        // File.length gives 0 for a missing file. This size is later handed to the finish task.
        fileSize = video.length();
        // The region field holds the upload host, the bucket is fixed and the key is the caller's
        // file name. getUploadInfo reads these back.
        uploadInfo = new UploadInfo(okhttp3.HttpUrl.get(UPLOAD_URL).host(), "vod", fileName);
        startTime = System.currentTimeMillis();
        // Only the video part is wrapped in ProgressBody, so progress counts video bytes only, not
        // the cover or the form fields.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", signature)
                .addFormDataPart("fileName", fileName)
                .addFormDataPart("video", fileName + ".mp4", new ProgressBody(RequestBody.create(MediaType.get("video/mp4"), video)));
        // The cover is skipped when no path is given or when the path is not a regular file.
        if (coverPath != null && new File(coverPath).isFile()) {
            body.addFormDataPart("cover", fileName + ".jpg", RequestBody.create(MediaType.get("image/jpeg"), new File(coverPath)));
        }
        Request request = new Request.Builder().url(UPLOAD_URL + "/vod/upload").post(body.build()).build();
        call = client.newCall(request);
        // A daemon timer, so a pending timeout never keeps the process alive. finish cancels it on
        // the first result.
        timer = new Timer("upload-timeout", true);
        timer.schedule(new UploadTimerTask(this), TIMEOUT_MS);
        // enqueue returns at once, and the response arrives on an OkHttp thread through
        // UgcUploadCallback.
        call.enqueue(new UgcUploadCallback(this));
    }

    /** Counts the bytes of the video as they are written and reports them. */
    class ProgressBody extends RequestBody {
        final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Length of the wrapped file body, reported as the total with every progress step.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long sent;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // Running total. For example, a 10,000,000-byte video written in 8192-byte
                    // chunks reports 8192, 16384 and so on, up to 10000000.
                    sent += byteCount;
                    // One main-thread post per write, carrying the running total and the full
                    // length.
                    handler.post(new ProgressReportTask(UgcUploader.this, sent, total));
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // The flush pushes the last buffered bytes through the counting sink. Without it, the
            // final progress step would not be reported, and part of the body could stay in the
            // buffer.
            buffered.flush();
        }
    }

    public static Listener getListener(UgcUploader uploader) {
        return uploader.listener;
    }

    public static long getStartTime(UgcUploader uploader) {
        return uploader.startTime;
    }

    public static UploadInfo getUploadInfo(UgcUploader uploader) {
        return uploader.uploadInfo;
    }

    /**
     * Synchronized check-and-set: exactly one caller gets true, and that caller also stops the
     * timeout timer.
     */
    private synchronized boolean finish() {
        if (finished) return false;
        finished = true;
        if (timer != null) timer.cancel();
        return true;
    }

    public static void setError(UgcUploader uploader, int code, String message) {
        // Reported only if nothing has finished the upload yet.
        if (uploader.finish()) {
            uploader.handler.post(new ErrorReportTask(uploader, code, message));
        }
    }

    /** The storage's answer: {"fileId", "mediaUrl", "coverUrl"}. */
    public static void setResponseBody(UgcUploader uploader, String body) {
        JsonObject json;
        try {
            // Any parse failure, including a body that is not a JSON object, becomes error 1006
            // with the raw body in the message.
            json = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            setError(uploader, 1006, "bad answer: " + body);
            return;
        }
        // An answer without fileId counts as failed even though it parsed.
        if (!json.has("fileId")) {
            setError(uploader, 1006, "bad answer: " + body);
            return;
        }
        // If a timeout or an error already finished the upload, this success is dropped.
        if (uploader.finish()) {
            // mediaUrl and coverUrl are optional and arrive as null when absent.
            uploader.handler.post(new FinishUploadTask(uploader, uploader.fileSize, json.get("fileId").getAsString(),
                    json.has("mediaUrl") ? json.get("mediaUrl").getAsString() : null,
                    json.has("coverUrl") ? json.get("coverUrl").getAsString() : null));
        }
    }

    public static void handleTimeout(UgcUploader uploader) {
        // setError runs first and marks the upload finished, so any result that arrives around the
        // cancel is ignored.
        setError(uploader, 1007, "upload timed out");
        uploader.call.cancel();
    }

    /** Queues a report of one step for the report server. */
    public void reportUpload(ReportType type, int errorCode, int status, String errorInfo, String message, long start, long cost,
                             String bucket, String region, String key, String fileId, String extra, long size, long speed) {
        JsonObject report = new JsonObject();
        // The enum's name, such as COS, not its ordinal.
        report.addProperty("type", type.name());
        report.addProperty("errCode", errorCode);
        report.addProperty("status", status);
        report.addProperty("errInfo", errorInfo);
        report.addProperty("message", message);
        report.addProperty("start", start);
        report.addProperty("cost", cost);
        report.addProperty("bucket", bucket);
        report.addProperty("region", region);
        report.addProperty("key", key);
        report.addProperty("fileId", fileId);
        report.addProperty("extra", extra);
        report.addProperty("size", size);
        report.addProperty("speed", speed);
        // Handed to the queue instead of sent here, so the report stays pending and is sent again
        // until the report server accepts it.
        UploadRequestManager.getInstance().add(new Request.Builder().url(REPORT_URL)
                .post(RequestBody.create(MediaType.get("application/json"), report.toString())).build());
    }
}
