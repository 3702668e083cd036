package app.main.callback;

import com.velnodor.app.main.activity.MainActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

/**
 * MainTabResultCallback
 *
 * 把结果设置到第 index 个 tab 图标上，
 * 当 index 是最后一个 tab 时调 MainActivity.applyTabIcons(page)
 */
public class MainTabResultCallback implements LottieListener<LottieComposition> {
    public final MainActivity activity;
    public final int index;
    public final int page;

    public MainTabResultCallback(MainActivity activity, int index, int page) {
        this.activity = activity;
        this.index = index;
        this.page = page;
    }

    @Override
    public void onResult(LottieComposition result) {
        ((LottieDrawable) MainActivity.getTabIcons(activity).get(index)).setComposition(result);
        // Only the callback built for the last tab index calls applyTabIcons; earlier indexes
        // only set their own icon.
        if (index == MainActivity.getTabs().size() - 1) {
            MainActivity.applyTabIcons(activity, page);
        }
    }
}
