// Stand-in for the XG/TPush SDK (CloudControlDownloadService): holds the downloads in progress.
package com.tencent.android.tpush.cloudctr.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudControlDownloadService {
    public static final List<DownloadItem> downloadTasks = new CopyOnWriteArrayList<>();
}
