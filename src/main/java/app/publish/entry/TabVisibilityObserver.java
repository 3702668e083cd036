package app.publish.entry;

import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.base.PObserver;

/**
 * Hides the tab bar while a settings sheet is open (publish state true) and shows it again after.
 */
public class TabVisibilityObserver extends PObserver<Boolean> {
    public final TabActivity activity;

    public TabVisibilityObserver(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean hidden) {
        activity.tabBarHidden = Boolean.TRUE.equals(hidden);
        activity.updateTabBarVisibility();
    }
}
