/*
 * Share-menu entry that starts a download on click. An empty URL only shows a toast; otherwise the
 * storage write permission is requested with a DownloadPermissionCallback, which later reads this
 * item's fragment manager and URL through the static getters.
 */
package share;

import app.util.PermissionUtils;
import app.util.ToastUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import com.velnodor.app.R;

public class DownloadItem extends ShareItem implements View.OnClickListener {
    public FragmentManager dialogOwner;
    public String  wurl;

    public DownloadItem(FragmentManager dialogOwner, String str) {
        this.dialogOwner = dialogOwner;
        this.wurl = str;
    }

    public static FragmentManager getShareData(DownloadItem item) {
        return item.dialogOwner;
    }

    public static String getUrl(DownloadItem item) {
        return item.wurl;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the permission request.
        if (TextUtils.isEmpty(this.wurl)) {
            ToastUtils.showToast(view.getContext(), "下载链接为空，不能下载");
        } else {
            // The callback holds this item, so the URL is read when the permission answer arrives,
            // not at this point.
            PermissionUtils.requestPermissions(view.getContext(), new DownloadPermissionCallback(this), new PermissionUtils.PermissionInfo[]{PermissionUtils.PermissionLookup.forName("android.permission.WRITE_EXTERNAL_STORAGE")});
        }
    }

    @Override
    public String getTitle() {
        return "下载";
    }

    @Override
    public String getDescription() {
        return "下载";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_download;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return this;
    }
}
