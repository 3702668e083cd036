/*
 * A Lottie failure listener that only prints the Throwable's stack trace, so a failed animation
 * load is logged but not shown to the user.
 */
package app.main.callback;

import com.velnodor.app.main.activity.MainActivity;

import com.airbnb.lottie.LottieListener;

/**
 * ErrorLogObserver
 *
 * 出错时仅打印 stack trace
 */
public class ErrorLogObserver implements LottieListener<Throwable> {
    public final MainActivity activity;

    public ErrorLogObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Throwable t) {
        t.printStackTrace();
    }
}
