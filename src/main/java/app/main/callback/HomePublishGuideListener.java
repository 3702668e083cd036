/*
 * A guide callback for the home publish guide: showing the guide writes true under
 * "home_publish_guide" in preferences, and dismissing it does nothing.
 */
package app.main.callback;

import app.dialog.CardDialogBuilder;
import app.util.PrefsUtils;

import com.velnodor.app.main.activity.MainActivity;

/**
 * 首页发布引导的回调，展示时保存 "home_publish_guide" 标记
 */
public class HomePublishGuideListener implements CardDialogBuilder.GuideListener {
    public final MainActivity activity;

    public HomePublishGuideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        // The flag is written as soon as the guide appears, whatever happens when it is dismissed.
        PrefsUtils.put("home_publish_guide", true);
    }

    @Override
    public void onDismiss() {
    }
}
