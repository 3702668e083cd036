/*
 * Handles the answer to DownloadItem's storage permission request by showing either a
 * DownloadFragment for the item's URL or a toast.
 */
package share;

import app.awesome.video.DownloadFragment;
import app.util.PermissionUtils;
import app.util.ToastUtils;

import com.velnodor.app.App;

public class DownloadPermissionCallback implements PermissionUtils.PermissionCallback {
    public final DownloadItem item;

    public DownloadPermissionCallback(DownloadItem item) {
        this.item = item;
    }

    @Override
    public void onResult(boolean... values) {
        if (PermissionUtils.allGranted(values)) {
            // The fragment's simple class name serves as its tag in the item's fragment manager.
            DownloadFragment.newInstance(DownloadItem.getUrl(item)).show(DownloadItem.getShareData(item), DownloadFragment.class.getSimpleName());
        } else {
            ToastUtils.showToast(App.getInstance().getApplicationContext(), "无法下载,请开启相册权限后再尝试");
        }
    }
}
