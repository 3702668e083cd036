/*
 * Share callback for the topic detail screen. On success it reports the share for the topic id,
 * with the argument 2 and the activity's lifecycle binding. It then bumps the local share count
 * and rebinds the detail so the new number shows. Cancel and failure do nothing.
 */
package topic;

import app.report.ShareReporter;
import sharing.ShareHandler.ShareCallback;

import com.velnodor.app.topic.activity.TopicDetailActivity;

public class ShareSuccessCallback implements ShareCallback {

    private final TopicDetailActivity activity;

    public ShareSuccessCallback(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String text) {
        ShareReporter.reportShare(activity.getViewModel().topicId, 2,
                activity.bindToLifecycle());
        activity.getViewModel().detailInfo.shareNum++;
        activity.getViewModel().bindDetail();
    }

    @Override
    public void onCancel(String message) {
    }

    @Override
    public void onFailed(String message) {

    }
}
