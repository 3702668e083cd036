/*
 * A PushManager callback bound to one tab position: on failure it opens that tab in MainActivity,
 * and on success it does nothing.
 */
package app.main.callback;

import app.push.config.PushManager;

import com.velnodor.app.main.activity.MainActivity;

/**
 * MainActivityActionListener
 *
 * onFailure 时显示对应位置的 tab fragment
 */
public class MainActivityActionListener implements PushManager.PushCallback {
    public final MainActivity activity;
    public final int position;

    public MainActivityActionListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // position is fixed at construction, so each tab needs its own listener instance.
        MainActivity.openTab(activity, position);
    }
}
