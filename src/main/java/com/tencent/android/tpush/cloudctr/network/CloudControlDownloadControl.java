/*
 * Downloads a single file over HTTP into a directory, checks it against an expected length and
 * MD5, and reports the outcome through a callback. The constructor runs the whole retry loop on
 * the calling thread, and each attempt goes through startDownload. startDownload picks one of
 * three paths: reuse a leftover ".downloading" file, download from byte 0, or resume with a Range
 * request. The downloadRecord bundle maps each URL to the total length seen on a full download,
 * and that record is what makes a later attempt resume instead of restarting. Attempts return
 * small integer codes, which the loop turns into a sleep, a retry, or a final onResult value.
 */
package com.tencent.android.tpush.cloudctr.network;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.android.tpush.cloudctr.util.Md5Verifier;
import com.tencent.android.tpush.logging.TLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class CloudControlDownloadControl {
    /**
     * Checked before every attempt and after every 1 KiB chunk; once true, an attempt in progress
     * throws DownLoadException and the loop reports onResult(1).
     */
    public boolean             stopped      = false;

    /**
     * Maps a download URL to the total byte length the server reported on a full download; a
     * positive entry sends the next attempt to resumeDownload.
     */
    public Bundle              downloadRecord;

    /**
     * Static, so it is shared by every instance; when it is false the constructor's loop does not
     * run again and ends with onResult(1).
     */
    public static boolean      running      = true;

    // 已下载的byte数
    public long                downloadedLength = 0;

    // 下载的总byte数
    public long                totalLength  = 0;

    /**
     * 下载文件Constructor
     */
    public CloudControlDownloadControl(Context c, final DownloadItem info, Bundle bundle,
            final DownloadCallback callback, int DownloadRetryInterval) {

        // The constructor does not return until the download succeeds or fails for good, so
        // whoever builds the object blocks on the whole transfer, including the sleeps between
        // retries.
        TLogger.v("CloudCtrDownload", "Create downloadControl");
        stopped = false;
        downloadRecord = bundle;

        // Counts only the attempts that returned 2 (length or MD5 mismatch). The attempt budget in
        // info._downloadRetryTimes is counted separately.
        int retry = 0;
        while (running) {

            if (stopped) {
                TLogger.i("CloudCtrDownload", "Download is already stopped. Dont start again.");
                callback.onResult(1);
                return;
            }

            // The test only trips when the budget is exactly 0; downloadToFile and resumeDownload
            // can raise the budget again through getRetryTimes.
            if (info._downloadRetryTimes == 0) {
                TLogger.w("CloudCtrDownload", "try to connect too much. stop download now.");
                if (callback != null) {
                    stopped = true;
                    CloudControlDownloadService.downloadTasks.remove(info);
                    callback.onResult(2);
                }
                return;
            }

            // After three invalid files the loop gives up even if the attempt budget is not used
            // up.
            if (retry >= 3) {
                TLogger.w("CloudCtrDownload", "check md5 error too much. stop download now.");
                if (callback != null) {
                    stopped = true;
                    CloudControlDownloadService.downloadTasks.remove(info);
                    callback.onResult(2);
                }
                return;
            }

            int ret = startDownload(c, callback, info);
            // Every attempt uses up one unit of the budget, whatever code it returned, including a
            // success.
            info._downloadRetryTimes--;
            // Code 0 covers a null response, a null body stream, and a stale resume record that
            // was cleared; the next attempt then starts again after the configured interval.
            if (ret == 0) {
                TLogger.d("CloudCtrDownload", "Download again, try rest - " + info._downloadRetryTimes);
                try {
                    Thread.sleep(DownloadRetryInterval);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    stopped = true;
                    callback.onResult(1);
                    return;
                }
            } else if (ret == 1) {
                // A successful attempt has already called onFileReady, so no onResult is sent on
                // this path.
                TLogger.d("CloudCtrDownload", "Download succeed.");
                stopped = true;
                return;
            } else if (ret == 2) {
                // No sleep here: the invalid file has already been deleted, so the next attempt
                // starts a fresh download straight away.
                TLogger.d("CloudCtrDownload", "md5 check error, try again - " + info._downloadRetryTimes);
                retry++;
            } else if (ret == -3) {
                // Code -3 means the server answered 404, which a retry would not change, so the
                // task is dropped and reported as 3.
                stopped = true;
                CloudControlDownloadService.downloadTasks.remove(info);
                callback.onResult(3);
                return;
            } else if (ret == -1) {
                // Code -1 comes from an IOException, which includes the 30 s connect and read
                // timeouts set in createHttpClient.
                TLogger.d("CloudCtrDownload", "Connect time out, try rest - " + info._downloadRetryTimes);
                try {
                    Thread.sleep(DownloadRetryInterval);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    stopped = true;
                    callback.onResult(1);
                    return;
                }
            } else {
                // Any other code, in practice -2 (bad parameters, an unexpected status, a missing
                // length, a failed rename, or a stop during transfer), ends the task with
                // onResult(2).
                TLogger.d("CloudCtrDownload", "Other exception!!");
                stopped = true;
                CloudControlDownloadService.downloadTasks.remove(info);
                callback.onResult(2);
                return;
            }
        }

        // Reached only when the static running flag is false at the top of an iteration.
        TLogger.i("CloudCtrDownload", "network is not available, dont download");
        stopped = true;
        callback.onResult(1);
    }

    /**
     * Returns the code of whichever path it chooses: 1 done, 0 or -1 retry after a sleep, 2
     * invalid file, -3 not found, -2 give up.
     */
    private int startDownload(Context c, final DownloadCallback callback, DownloadItem info) {

        String url = info.getDownloadUrl();
        String saveFilePath = info.getDownloadSavedDir();
        String fileName = info.getFileName();
        // Data is always written to this side file and only renamed to fileName after it passes
        // the length and MD5 checks, so a file under the final name is never partial.
        String tempFileName = fileName + ".downloading";

        // Code -2 stops the loop with onResult(2), because none of these values can change between
        // attempts.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(saveFilePath) || TextUtils.isEmpty(fileName)){
            TLogger.e("CloudCtrDownload", "Param error !! url:" + url + " savefilePath:" + saveFilePath + " fileName:" + fileName);
            return -2;
        }

        TLogger.i("CloudCtrDownload", "action:download - url:" + url + ", saveFilePath:" + saveFilePath
                + ", fileName:" + fileName);

        // The result of mkdirs is not checked; if the directory cannot be made, the later file
        // creation throws and is handled there.
        ensureDirectory(saveFilePath);

        /**
         * 判断是否有下载记录（文件总长度），有则断点续传，没有则从0开始下载
         */
        long recordedLength = downloadRecord.getLong(url, -1);
        // A missing record reads as -1. With no record, a non-empty leftover temp file gets
        // checked before any new bytes are fetched; otherwise a full download starts.
        if (recordedLength<=0) {

            File tempFile = new File(saveFilePath, tempFileName);
            File targetFile = new File(saveFilePath, fileName);
            if (tempFile.exists() && tempFile.length() > 0) {
                if (tempFile.length() > 0) {
                    // Reached for a temp file left behind after its record was removed.
                    return useExistedFile(callback, info, url, tempFile, targetFile);
                } else {
                    //Unexpected error !!!
                    TLogger.e("CloudCtrDownload", "unexpected !!");
                    return -2;
                }
            } else {
                // 文件下载
                return downloadToFile(callback, info, url, fileName, 0, tempFile, targetFile);
            }

        } else {

            TLogger.i("CloudCtrDownload", "Had record, keep download.");
            // The recorded length becomes the expected total. resumeDownload works on the
            // ".downloading" name and renames to the real file name only after the checks.
            return resumeDownload(callback, info, url, saveFilePath, tempFileName, recordedLength, 0);
        }
    }

    /**
     * Sends a GET without a Range header only to read Content-Length, and never reads the body.
     * The leftover file is kept only when both its size and its MD5 match. Otherwise it is deleted
     * and 2 is returned, so the loop counts an MD5 failure and the next attempt downloads from
     * scratch.
     */
    private int useExistedFile(final DownloadCallback callback, DownloadItem info, String url, File tempFile, File targetFile){
        // -1 means no Range header is added.
        HttpGet httpGet = createGetRequest(url, -1);
        DefaultHttpClient httpClient = createHttpClient();

        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            long fileTotalLength = getContentLength(httpResponse);

            String md5 = info.getMd5();


            // Example: a Content-Length of 20480 and a temp file of 20480 bytes whose MD5 matches
            // info.getMd5() passes; a file of 20000 bytes fails on size before any hashing is
            // done.
            if (tempFile.length() == fileTotalLength && Md5Verifier.verify(md5, tempFile)) {
                TLogger.d("CloudCtrDownload", "Existed file size is same with target. Use it directly.");
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                // The old target is deleted first because renameTo can fail when the destination
                // already exists.
                boolean success = tempFile.renameTo(targetFile);
                if (!success) {TLogger.w("CloudCtrDownload", "rename file error");return -2; }
                if (callback != null)
                    callback.onFileReady(targetFile.getAbsolutePath(), true);

                return 1;
            } else {
                TLogger.i("CloudCtrDownload", "Exsit file length:" + tempFile.length() + ", fileTotalLength:"
                        + fileTotalLength);

                if (!tempFile.delete()) {
                    TLogger.e("CloudCtrDownload", "delete file fail !!!");
                    return -2;
                }
                return 2;
            }
        } catch (ClientProtocolException e) {
            TLogger.e("CloudCtrDownload", "ClientProtocolException", e);
            return -2;
        } catch (IOException e) {
            // Network failures, timeouts included, become -1, which the loop retries after a
            // sleep.
            TLogger.d("CloudCtrDownload", "IOException", e);
            return -1;
        } catch (DownLoadException e) {
            TLogger.w("CloudCtrDownload", "Downloadexception", e);
            return -2;
        } finally {
            // Each attempt builds its own client, so its connection manager is shut down here on
            // every exit path.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Fetches the whole file with a plain GET and requires status 200 and a streaming body. It
     * records the length before writing, so a transfer cut off by an IOException leaves a partial
     * temp file plus a record, and the next attempt resumes it. The startPosition parameter is
     * only a running byte counter; the request itself carries no Range.
     */
    private int downloadToFile(final DownloadCallback callback, DownloadItem info, String url, String fileName, long startPosition, File tempFile, File targetFile){

        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        HttpEntity httpEntity = null;


        TLogger.v("CloudCtrDownload", "Download file: " + fileName);
        HttpGet httpGet = createGetRequest(url, -1);
        DefaultHttpClient httpClient = createHttpClient();

        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            // A null response is treated as temporary (code 0) and retried after a sleep.
            if (httpResponse == null){
                TLogger.w("CloudCtrDownload", "NULL response");
                return 0;
            }else{
                int networkCode = httpResponse.getStatusLine().getStatusCode();
                // Only 200 is accepted here; 206 would be unexpected because no range was asked
                // for.
                if (networkCode != HttpURLConnection.HTTP_OK) {
                    if (networkCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        TLogger.d("CloudCtrDownload", "The resource does not exist - " + url);
                        return -3;
                    } else {
                        TLogger.w("CloudCtrDownload", "network connect status code unexpected - " + networkCode);
                        return -2;
                    }
                }else {
                    httpEntity = httpResponse.getEntity();
                    if (httpEntity.isStreaming()) {

                        // The total comes from Content-Length, and getContentLength throws if it
                        // is missing or not positive. It is stored under the URL and also resets
                        // the attempt budget based on size, so a larger file gets more attempts.
                        long totalLength = getContentLength(httpResponse);

                        //reset
                        downloadRecord.putLong(url, totalLength);
                        info._downloadRetryTimes = getRetryTimes(totalLength);

                        is = httpEntity.getContent();
                        // 网络 获取 InputStream
                        if (is != null) {
                            bis = new BufferedInputStream(is);
                            // 文件下载
                            tempFile.delete();
                            tempFile.createNewFile();
                            fos = new FileOutputStream(tempFile);
                            bos = new BufferedOutputStream(fos);
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = bis.read(buffer)) != -1) {
                                // The stop flag is polled once per 1 KiB chunk, so a stop takes
                                // effect within one read.
                                if (stopped) {
                                    TLogger.w("CloudCtrDownload", "stop download by user, throw Exception.");
                                    throw new CloudControlDownloadControl.DownLoadException("stop download by user.");
                                }
                                bos.write(buffer, 0, len);
                                startPosition += len;
                                // Progress fields hold absolute byte counts; for a resume they
                                // include the bytes already on disk.
                                downloadedLength = startPosition;
                                this.totalLength = totalLength;
                            }
                            bos.flush();


                            String md5 = info.getMd5();

                            // flush has pushed the buffered bytes to the FileOutputStream, so the
                            // on-disk length is complete before it is compared with totalLength.
                            if (tempFile!=null&&tempFile.length() == totalLength && Md5Verifier.verify(md5, tempFile)) {
                                if(targetFile.exists()) {
                                    targetFile.delete();
                                }
                                boolean success = tempFile.renameTo(targetFile);
                                if (!success) {
                                    TLogger.w("CloudCtrDownload", "rename file error");
                                    return -2;
                                }
                                // The record is cleared only after a successful rename, so a later
                                // download of this URL starts fresh.
                                downloadRecord.remove(url);
                                if (callback != null)
                                    callback.onFileReady(targetFile.getAbsolutePath(), false);
                            } else {
                                TLogger.w("CloudCtrDownload", "The download file is not valid, download again");
                                // The URL record is kept here, so the next attempt goes to
                                // resumeDownload, finds no file, and starts again from byte 0 with
                                // a "bytes=0-" range.
                                if (!tempFile.delete()){
                                    TLogger.e("CloudCtrDownload", "delete file fail !!!");
                                    return -2;
                                }
                                return 2;
                            }
                        } else {
                            TLogger.w("CloudCtrDownload", "NULL response stream.");
                            return 0;
                        }

                    } else {
                        TLogger.e("CloudCtrDownload", "data mode from server is not stream.");
                        return -2;
                    }
                }
            }
        } catch (NumberFormatException e) {
            // getContentLength 出错，即 未获取文件的总长度 TOTAL，无法比较文件是否已经下载完整
            TLogger.e("CloudCtrDownload", "NumberFormatException, get content length from http fail.", e);
            return -2;
        } catch (ClientProtocolException e) {
            TLogger.e("CloudCtrDownload", "", e);
            return -2;
        } catch (IllegalStateException e) {
            TLogger.e("CloudCtrDownload", "", e);
            return -2;
        } catch (FileNotFoundException e) {
            TLogger.e("CloudCtrDownload", "", e);
            return -2;
        } catch (IOException e) {
            // An IOException mid-stream leaves the partial temp file and the stored record in
            // place so the data can be resumed.
            TLogger.d("CloudCtrDownload", "", e);
            return -1;
        }catch (DownLoadException e) {
            TLogger.w("CloudCtrDownload", "Download exception" , e);
            return -2;
        } finally {
            // 关闭
            closeAll(is, bis, fos, bos, httpEntity);
            // Streams and the entity are released before the client shuts down, whether the
            // attempt returned early or threw.
            httpClient.getConnectionManager().shutdown();
        }

        // Reached only when the file was verified, renamed and reported.
        return 1;
    }

    /**
     * 文件断点续传
     */
    private int resumeDownload(final DownloadCallback callback, DownloadItem info, String url, String saveDir,
                               String fileName, long totalLength, long startPosition) {
        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        HttpEntity httpEntity = null;

        // Resumes the temp file named by the caller (the ".downloading" name) against the recorded
        // totalLength. The existing file length becomes the start offset, and the startPosition
        // argument is replaced. If the file is gone, an empty one is created and the resume starts
        // at 0.
        File file = new File(saveDir, fileName);
        if (file.exists()) {
            TLogger.v("CloudCtrDownload", "File exsit, getting the file length.");
            startPosition = file.length();
        } else {
            TLogger.v("CloudCtrDownload", "File had been delete, start from 0.");

            startPosition = 0;

            try {
                file.createNewFile();
            } catch (IOException e) {
                TLogger.e("CloudCtrDownload", "createNewFile fail.", e);
                return -2;
            }
        }

        TLogger.i("CloudCtrDownload", "startPostion: " + startPosition);

        // The budget is rebuilt only when it is exactly -1; any other value is left unchanged.
        if (info._downloadRetryTimes == -1) {
            TLogger.d("CloudCtrDownload", "Reset download retry times because it ever failed.");
            info._downloadRetryTimes = getRetryTimes(totalLength);
        }

        // 设置断点续传的起始位置
        HttpGet httpGet = createGetRequest(url, startPosition);
        DefaultHttpClient sHttpClient = createHttpClient();
        try {
            HttpResponse httpResponse = sHttpClient.execute(httpGet);
            if (httpResponse != null) {
                int networkCode = httpResponse.getStatusLine().getStatusCode();
                // Both 200 and 206 are accepted. A 200 answer to a Range request is then caught by
                // the length check below.
                if (networkCode != HttpURLConnection.HTTP_OK && networkCode != HttpURLConnection.HTTP_PARTIAL) {
                    if (networkCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        TLogger.d("CloudCtrDownload", "The resource does not exist - " + url);
                        return -3;
                    } else if (networkCode == 416) {
                        // 416 means the requested range cannot be satisfied, for example when the
                        // local file is already as long as or longer than the server file; the
                        // record and file are dropped and code 0 makes the next attempt a full
                        // download.
                        TLogger.e("CloudCtrDownload", "server file length change at the same url, delete all info and download again at 0.");
                        downloadRecord.remove(url);
                        if (!file.delete()){
                            TLogger.e("CloudCtrDownload", "delete file fail !!!");
                        }
                        return 0;
                    } else {
                        TLogger.w("CloudCtrDownload", "network connect status code unexpected - " + networkCode);
                        return -2;
                    }
                } else {
                    httpEntity = httpResponse.getEntity();
                    if (httpEntity.isStreaming()) {
                        // For a range response, Content-Length is the number of remaining bytes,
                        // not the whole size.
                        long limit = getContentLength(httpResponse);

                        // Example: total 30000, 12000 bytes on disk, so the server should send
                        // 18000 and 12000 + 18000 = 30000. A server that ignores the range and
                        // sends all 30000 bytes gives 42000, which fails here.
                        if (startPosition + limit == totalLength) {

                            is = httpEntity.getContent(); // 网络 获取 InputStream
                            if (is != null) {
                                // The output stream below opens in append mode so new bytes land
                                // after the bytes already on disk.
                                bis = new BufferedInputStream(is);
                                // 文件下载
                                fos = new FileOutputStream(file, true);
                                bos = new BufferedOutputStream(fos);
                                byte[] buffer = new byte[1024];
                                int len;
                                while ((len = bis.read(buffer)) != -1) {
                                    if (stopped) {
                                        TLogger.w("CloudCtrDownload", "stop download by user, throw JPushException.");
                                        throw new CloudControlDownloadControl.DownLoadException("stop download by user.");
                                    }
                                    bos.write(buffer, 0, len);
                                    startPosition += len;
                                    downloadedLength = startPosition;
                                    this.totalLength = totalLength;
                                }
                                bos.flush();
                                TLogger.d("CloudCtrDownload", "Download finished");


                                String md5 = info.getMd5();

                                // The same size and MD5 rule as a full download, and the same
                                // rename from the ".downloading" file to the target.
                                if (file.length() == totalLength && Md5Verifier.verify(md5, file)) {
                                    File targetFile = new File(saveDir, info.getFileName());
                                    if (targetFile.exists()) {
                                        targetFile.delete();
                                    }
                                    if (!file.renameTo(targetFile)) {
                                        TLogger.w("CloudCtrDownload", "rename file error");
                                        return -2;
                                    }
                                    downloadRecord.remove(url);
                                    if (callback != null)
                                        callback.onFileReady(targetFile.getAbsolutePath(), false);
                                } else {
                                    TLogger.w("CloudCtrDownload", "The download file is not valid, download again");
                                    if (!file.delete()){
                                        TLogger.e("CloudCtrDownload", "delete file fail !!!");
                                        return -2;
                                    }
                                    return 2;
                                }

                            } else {
                                TLogger.w("CloudCtrDownload", "NULL response stream");
                                return 0;
                            }
                        } else {
                            // A mismatch means the server's file no longer lines up with the local
                            // part, so both are discarded and code 0 restarts from scratch.
                            TLogger.e("CloudCtrDownload", "File length between last and now were different.");
                            downloadRecord.remove(url);
                            if (!file.delete()){
                                TLogger.e("CloudCtrDownload", "delete file fail !!!");
                            }
                            return 0;
                        }
                    } else {
                        TLogger.e("CloudCtrDownload", "data mode from server is not stream.");
                        return -2;
                    }
                }
            } else {
                // As in downloadToFile, a null response is retried after a sleep with the record
                // kept.
                TLogger.w("CloudCtrDownload", "NULL response");
                return 0;
            }
        } catch (NumberFormatException e) {
            // getContentLength 出错，即 未获取文件的总长度 TOTAL，无法比较文件是否已经下载完整
            TLogger.e("CloudCtrDownload", "NumberFormatException, get content length from http fail.", e);
            return -2;
        } catch (ClientProtocolException e) {
            TLogger.e("CloudCtrDownload", "ClientProtocolException", e);
            return -2;
        } catch (IllegalStateException e) {
            TLogger.e("CloudCtrDownload", "ClientProtocolException", e);
            return -2;
        } catch (FileNotFoundException e) {
            TLogger.e("CloudCtrDownload", "FileNotFoundException", e);
            return -2;
        } catch (IOException e) {
            TLogger.d("CloudCtrDownload", "IOException", e);
            return -1;
        }catch (DownLoadException e) {
            TLogger.w("CloudCtrDownload", "Downloadexception" , e);
            return -2;
        } finally {
            // 关闭
            closeAll(is, bis, fos, bos, httpEntity);
            sHttpClient.getConnectionManager().shutdown();
        }

        return 1;
    }

    /**
     * Closes the buffered output first so its remaining bytes reach the file, then the file
     * stream, the inputs, and finally consumes the entity so the connection is released. Close
     * errors are ignored so that one failure does not stop the rest from closing.
     */
    private void closeAll(InputStream is, BufferedInputStream bis, FileOutputStream fos, BufferedOutputStream bos,
                          HttpEntity httpEntity) {
        if (bos != null) {
            try {
                bos.close();
            } catch (IOException e) {
            }
        }

        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
            }
        }

        if (bis != null) {
            try {
                bis.close();
            } catch (IOException e) {
            }
        }

        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        if (httpEntity != null) {
            try {
                httpEntity.consumeContent();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Each call returns a new client with its own connection manager, which the caller must shut
     * down.
     */
    private DefaultHttpClient createHttpClient() {
        BasicHttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpConnectionParams.setTcpNoDelay(params, true);
        // Both timeouts are 30 seconds; when one expires, an IOException is raised, which the
        // download methods turn into the retryable code -1.
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 30000);
        return new DefaultHttpClient(params);
    }

    private HttpGet createGetRequest(final String url, long startPosition) {
        HttpGet httpGet = new HttpGet(url);
        // ask the server to close the connection after the response
        httpGet.addHeader("Connection", "Close");
        // A negative position means a full request. Zero still sends "bytes=0-", which the resume
        // path uses when the temp file is missing.
        if (startPosition>=0) {
            httpGet.addHeader("Range", "bytes=" + startPosition + "-");
        }
        return httpGet;
    }

    private void ensureDirectory(String dirPath) {
        File file = new File(dirPath);
        if (!file.isDirectory()) {
            // mkdirs also creates any missing parent directories.
            file.mkdirs();
        }
    }

    /**
     * Used for both the full size and the remaining size of a range. Either a missing header or a
     * value of 0 or less raises DownLoadException, which the callers map to -2.
     */
    private long getContentLength(HttpResponse httpResponse) throws DownLoadException {
        if (httpResponse.getFirstHeader("Content-Length") == null) {
            throw new CloudControlDownloadControl.DownLoadException("no content length from http.");
        }
        // A non-numeric header makes Long.valueOf throw NumberFormatException; the two streaming
        // methods catch it as -2.
        long limit = Long.valueOf(httpResponse.getFirstHeader("Content-Length").getValue());
        if (limit<=0){
            throw new CloudControlDownloadControl.DownLoadException("get the file total length from http is 0.");
        }
        return limit;
    }

    private int getRetryTimes(long totalLength){
        // Integer division by 10 KiB, so the remainder of a partial block is dropped.
        long remainder  = totalLength / (10 * 1024);
        int retryTimes;
        if(remainder <1){
            retryTimes = 10;
        }else if(remainder>5){
            retryTimes = 50;
        }else{
            retryTimes = (int)(remainder * 10);
        }
        // Adds 10 % and truncates. For example, 5000 bytes gives 0 blocks, then 10, then 11; 30000
        // bytes gives 2 blocks, then 20, then 22; anything of 60 KiB or more is capped at 50,
        // giving 55. The result is always between 11 and 55.
        retryTimes=(int)(retryTimes * 1.1);
        return retryTimes;
    }

    /**
     * True for onResult codes 2 (gave up after failures) and 3 (resource not found), and false for
     * 1 (stopped).
     */
    public static boolean isRetryableStatus(int status){
        return (2 == status || 3 == status);
    }

    /**
     * 下载回调函数
     */
    public static interface DownloadCallback {
        /**
         * file download complete
         *
         * @param istmp    true when an already existing downloaded file was reused
         * @param filePath file save address
         */
        void onFileReady(String filePath, boolean istmp);

        /**
         * Receives 1 when stopped, interrupted or running is false, 2 when attempts are used up or
         * a fatal error occurs, and 3 when the server answered 404. It is not called on success,
         * where onFileReady is used instead.
         */
        void onResult(int statu);
    }

    /**
     * An inner (non-static) class, so instances are created only from within a
     * CloudControlDownloadControl. It signals a missing or non-positive Content-Length and a stop
     * by the user during a transfer.
     */
    public class DownLoadException extends Exception{

        public DownLoadException(String detailMessage) {
            super(detailMessage);
        }
    }

}
