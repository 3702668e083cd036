package share;

import app.awesome.video.DownloadFragment;
import app.util.PermissionHelper;
import app.util.ToastUtils;

import com.velnodor.app.App;

/**
 * Opens the download dialog only when every requested permission was granted. Otherwise it shows a
 * toast asking the user to enable album access.
 */
public class DownloadPermissionCallback implements PermissionHelper.PermissionCallback {
    public final DownloadItem item;

    public DownloadPermissionCallback(DownloadItem item) {
        this.item = item;
    }

    @Override
    public void onPermissionResult(boolean... values) {
        if (PermissionHelper.allGranted(values)) {
            DownloadFragment.newInstance(DownloadItem.getUrl(item)).show(DownloadItem.getShareData(item), DownloadFragment.class.getSimpleName());
        } else {
            ToastUtils.showToast(App.getInstance().getApplicationContext(), "无法下载,请开启相册权限后再尝试");
        }
    }
}
