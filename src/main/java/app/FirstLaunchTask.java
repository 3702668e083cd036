/*
 * On the first launch, clears the "first_open" preference and unregisters push, then
 * NavigateToMainCallback opens the main screen. On later launches, it logs the push registration
 * time when push is supported, then opens the main screen and finishes the welcome activity.
 */
package app;

import app.push.config.PushManagerHolder;
import app.util.PrefsUtils;

import com.velnodor.app.WelcomeActivity;
import com.velnodor.app.main.activity.MainActivity;

import app.analytics.AnalyticsTracker;

public class FirstLaunchTask implements Runnable {
    public final WelcomeActivity activity;

    public FirstLaunchTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean firstLaunch = PrefsUtils.get("first_open", true);

        if (firstLaunch) {
            // The flag is written before the push call, so the next run takes the later-launch
            // path even if this unregister never calls back.
            PrefsUtils.put("first_open", false);

            PushManagerHolder.getInstance().getPushManager().unregister(activity, new NavigateToMainCallback(this));
        } else {
            if (PushManagerHolder.getInstance().getPushManager().isSupported()) {
                AnalyticsTracker.track("wx", String.valueOf(PushManagerHolder.getInstance().getPushManager().getRegisterTime()));
            }

            MainActivity.start(activity);
            activity.finish();

        }
    }
}
