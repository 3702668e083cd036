/*
 * OkHttp callback that streams one response body into directory/fileName and reports to a
 * DownloadListener. It shares callMap and progressLiveData with the FileDownloader that enqueued
 * it. Every finishing path removes its fileName entry from callMap, so a later cancel no longer
 * finds the call. Progress is reported as a fraction from 0 to 1, rounded to two decimals, and
 * only when the server gives a content length.
 */
package app.util;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Callback {

    public final FileDownloader downloader;
    public final String fileName;
    public final FileDownloader.DownloadListener listener;
    public final String directory;

    public DownloadTask(FileDownloader downloader, String fileName, FileDownloader.DownloadListener listener, String directory) {
        this.downloader = downloader;
        this.fileName = fileName;
        this.listener = listener;
        this.directory = directory;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Transport failures, including a cancel before any response arrives, go straight to
        // onError.
        downloader.callMap.remove(fileName);
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buf = new byte[1024];
        //下载的进度
        long sum = 0;
        // The directory and an empty target file are created before the status is checked, so the
        // file exists even when the response then fails.
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = response.body().byteStream();
            // A non-2xx status becomes an IOException that the catch below reports through
            // onError.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response.code());
            }
            final long total = response.body().contentLength();
            int len = 0;
            fileOutputStream = new FileOutputStream(file);
            while ((len = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    // 512 of 2048 bytes gives 0.25. An unknown length of -1 skips progress
                    // entirely.
                    final float f = (float) sum / (float) total;
                    listener.onProgress(ScreenUtils.roundTwoDecimals(f));
                }
            }
            fileOutputStream.flush();
            // onSuccess runs before the callMap entry is removed.
            listener.onSuccess(file);
            downloader.callMap.remove(fileName);
        } catch (Exception e) {
            // When call.isCanceled() is true the failure goes to progressLiveData and onError is not
            // called.
            if (call.isCanceled()) {
                downloader.progressLiveData.postValue(true);
            } else {
                listener.onError(e);
            }
            downloader.callMap.remove(fileName);
        } finally {
            // 关闭流失败时忽略
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ignore) {
            }
        }
    }
}
