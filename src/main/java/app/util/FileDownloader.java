package app.util;

import Vh.E_2;
import Vh.G_2;
import Vh.f_2;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class FileDownloader {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static FileDownloader instance;
    /**
     * Keyed by fileName, so a second download with the same name replaces the entry and cancel
     * reaches only the latest call.
     */
    public HashMap<String, f_2> callMap = new HashMap<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public final E_2 httpClient = new E_2();

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(String url, String directory, String fileName, DownloadListener listener) {
        final G_2.a_2 requestBuilder = new G_2.a_2();
        requestBuilder.b(url);
        final G_2 request = requestBuilder.a();
        // 先用新的客户端同步执行一次请求
        E_2 client = new E_2();
        try {
            // This blocks the calling thread, so download must not be called on the main thread.
            client.a(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final f_2 call = httpClient.a(request);
        // Registered before enqueueing so cancel can find the call at once.
        callMap.put(fileName, call);
        call.a(new DownloadTask(this, fileName, listener, directory));
    }

    public void cancel(String fileName) {
        f_2 call = callMap.get(fileName);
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
