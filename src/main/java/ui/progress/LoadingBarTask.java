/*
 * Runnable that, when run, makes two static calls on its bar and passes the result of the second
 * to the bar's own method.
 */
package ui.progress;

import com.sina.weibo.sdk.web.view.LoadingBar;

public class LoadingBarTask implements Runnable {

    public final LoadingBar bar;

    public LoadingBarTask(LoadingBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        LoadingBar.b(this.bar);
        LoadingBar loadingBar = this.bar;
        loadingBar.a(LoadingBar.a(loadingBar));
    }
}
