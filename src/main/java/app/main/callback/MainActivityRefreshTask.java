/*
 * A Runnable that calls showHomePublishGuide on the held MainActivity each time it runs, on
 * whatever thread runs it.
 */
package app.main.callback;

import com.velnodor.app.main.activity.MainActivity;

/**
 * MainActivityRefreshTask
 *
 * 执行时调 MainActivity 显示发布引导
 */
public class MainActivityRefreshTask implements Runnable {
    public final MainActivity activity;

    public MainActivityRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showHomePublishGuide();
    }
}
