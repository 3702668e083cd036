package weiboshare;

import app.util.FileUtils;

import com.velnodor.app.share.wb.WBShareActivity;

/**
 * Shares with the downloaded image once it is saved; without it, the share goes out with text only.
 */
public class ImageDownloadCallback implements FileUtils.ImageCallback {
    public final WBShareActivity activity;

    public ImageDownloadCallback(WBShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        activity.shareWithImage(path);
    }

    @Override
    public void onFailure() {
        activity.shareWithImage("");
    }
}
