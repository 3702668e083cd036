/*
 * Receives the notification switch status from an asynchronous result stream and passes it to the
 * notification settings activity's static updateStatus, which applies it to that activity.
 */
package Qd;

import com.velnodor.app.user.setting.NotifySetActivity;
import com.velnodor.domain.user.model.NotifySwitchStatus;

import app.rx.ResultSubscriber;

public class NotifySwitchSubscriber extends ResultSubscriber<NotifySwitchStatus> {
    public final NotifySetActivity activity;

    public NotifySwitchSubscriber(NotifySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(NotifySwitchStatus data) throws Exception {
        NotifySetActivity.updateStatus(activity, data);
    }
}
