// Stand-in for the XG/TPush SDK (DownloadItem): one cloud-control file to download.
package com.tencent.android.tpush.cloudctr.network;

public class DownloadItem {
    public final String downloadUrl;
    public final String downloadSavedDir;
    public final String fileName;
    public final String md5;
    /** Attempts left; -1 asks for a budget computed from the file size. */
    public int _downloadRetryTimes = -1;

    public DownloadItem(String downloadUrl, String downloadSavedDir, String fileName, String md5) {
        this.downloadUrl = downloadUrl;
        this.downloadSavedDir = downloadSavedDir;
        this.fileName = fileName;
        this.md5 = md5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadSavedDir() {
        return downloadSavedDir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMd5() {
        return md5;
    }
}
