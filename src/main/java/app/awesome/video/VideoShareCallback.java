/*
 * Reacts to the share result for one video item. On success it reports the share; if the owner's
 * totalTimeText view exists, it also raises the local share count and shows it there. Start and
 * failure are ignored.
 */
package app.awesome.video;

import android.view.View;

import app.report.ShareReporter;
import sharing.ShareHandler;

import com.velnodor.domain.dynamic.model.DynamicInfo;

public class VideoShareCallback implements ShareHandler.ShareCallback {

    public final VideoPageFragment owner;
    public final DynamicInfo dynamicInfo;

    public VideoShareCallback(VideoPageFragment owner, DynamicInfo dynamicInfo) {
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public void onSuccess(final String shareType) {
        ShareReporter.reportShare(dynamicInfo.id, 1, owner.bindToLifecycle());
        if (owner.totalTimeText != null) {
            dynamicInfo.shareNum += 1;
            owner.totalTimeText.setText(String.valueOf(dynamicInfo.shareNum));
            // After the increment the count is at least 1 for any non-negative start, so the view
            // is shown.
            owner.totalTimeText.setVisibility(dynamicInfo.shareNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onShareStart(String shareType) {
    }

    @Override
    public void onFailed(final String shareType) {
    }
}
