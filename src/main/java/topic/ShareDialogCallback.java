/*
 * Callback passed to the push manager's unregister. Success does nothing, while failure publishes
 * with the topic, using the outer listener's activity and its view model's detailInfo.
 */
package topic;

import app.publish.entry.PublishHelper;
import app.push.config.PushManager.PushCallback;

public class ShareDialogCallback implements PushCallback {

    private final ShareAnimatorEndListener outer;

    public ShareDialogCallback(
            ShareAnimatorEndListener publishAnimatorEndListener
    ) {
        this.outer = publishAnimatorEndListener;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        PublishHelper.publishWithTopic(outer.activity,
                outer.activity.getViewModel().detailInfo);
    }
}
