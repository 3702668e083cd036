/*
 * On a successful share, raises the share count of the activity's kept stem model by one and
 * rebinds it; a failed share changes nothing.
 */
package playstem;

import com.velnodor.app.dynamic.activity.PlayStemActivity;

import sharing.ShareHandler;

/**
 * Counts a finished share of the stem in its header.
 */
public class ShareListener implements ShareHandler.ShareCallback {
    public final PlayStemActivity activity;

    public ShareListener(PlayStemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String shareType) {
        // Before GengInfoObserver has stored a model, a success is not counted.
        if (activity.gengInfo != null) {
            activity.gengInfo.setShareNum(activity.gengInfo.getShareNum() + 1);
            activity.getBinding().setGengInfo(activity.gengInfo);
        }
    }

    @Override
    public void onFailed(String shareType) {
    }
}
