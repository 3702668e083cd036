/*
 * Push callback for the first-launch unregister in FirstLaunchTask. Success and failure both start
 * the main screen from the task's welcome activity and finish that activity, so launch continues
 * whatever the push outcome.
 */
package app;

import app.push.config.PushManager;

import com.velnodor.app.main.activity.MainActivity;

public class NavigateToMainCallback implements PushManager.PushCallback {
    public final FirstLaunchTask host;

    public NavigateToMainCallback(FirstLaunchTask host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        MainActivity.start(host.activity);
        host.activity.finish();
    }

    @Override
    public void onFailure() {
        MainActivity.start(host.activity);
        host.activity.finish();
    }
}
