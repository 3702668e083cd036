/*
 * A PushManager callback that starts the publish flow from MainActivity when the push step reports
 * failure; success is ignored.
 */
package app.main.callback;

import app.publish.entry.PublishHelper;

import app.push.config.PushManager;

import com.velnodor.app.main.activity.MainActivity;

/**
 * MainActivityCallbackListener
 *
 * onFailure 时启动发布流程
 */
public class MainActivityCallbackListener implements PushManager.PushCallback {
    public final MainActivity activity;

    public MainActivityCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // Only failure leads to publishing here, so onSuccess ends the flow without opening the
        // publish screen.
        PublishHelper.startPublish(activity);
    }
}
