/*
 * Starts file downloads through a lazily created shared instance. Each in-flight Call is kept in
 * callMap under its file name, so cancel can find it. download enqueues the Call with a
 * DownloadTask, which removes the entry when it finishes. progressLiveData receives true when a
 * cancel takes effect, or when there was nothing to cancel.
 */
package app.util;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class FileDownloader {

    public static FileDownloader instance;
    public HashMap<String, Call> callMap = new HashMap<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public final OkHttpClient httpClient = new OkHttpClient();

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String directory, String fileName, DownloadListener listener) {
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        final Request request = requestBuilder.build();
        // 先用新的客户端同步执行一次请求
        OkHttpClient client = new OkHttpClient();
        try {
            // The response from this blocking call is closed at once, and an IOException is only
            // printed; only the enqueued Call below is tracked and can be cancelled.
            client.newCall(request).execute().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final Call call = httpClient.newCall(request);
        // A second download with the same fileName replaces the earlier Call in the map, so cancel
        // then reaches only the newest one.
        callMap.put(fileName, call);
        call.enqueue(new DownloadTask(this, fileName, listener, directory));
    }

    public void cancel(String fileName) {
        Call call = callMap.get(fileName);
        if (call != null) {
            call.cancel();
        } else {
            // 没有进行中的请求时直接通知
            progressLiveData.postValue(true);
        }
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(float progress);

        void onError(Exception e);
    }
}
