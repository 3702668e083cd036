package app.main.callback;

import com.velnodor.app.main.activity.MainActivity;

import la.E_2;
import la.G_2;

/**
 * MainTabResultCallback
 *
 * 把结果设置到第 index 个 tab 图标上，
 * 当 index 是最后一个 tab 时调 MainActivity.updateTabIconsFor(page)
 */
public class MainTabResultCallback implements G_2<la.h_2> {
    public final MainActivity activity;
    public final int index;
    public final int page;

    public MainTabResultCallback(MainActivity activity, int index, int page) {
        this.activity = activity;
        this.index = index;
        this.page = page;
    }

    @Override
    public void onResult(la.h_2 result) {
        ((E_2) MainActivity.getTabIcons(activity).get(index)).a(result);
        // Only the callback built for the last tab index calls updateTabIconsFor; earlier indexes
        // only set their own icon.
        if (index == MainActivity.getTabs().size() - 1) {
            MainActivity.updateTabIconsFor(activity, page);
        }
    }
}
