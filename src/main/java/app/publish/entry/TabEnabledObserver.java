package app.publish.entry;

import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.base.PObserver;

/**
 * Follows the record state: the tabs can be switched only while nothing is recorded (state 0).
 */
public class TabEnabledObserver extends PObserver<Integer> {
    public final TabActivity activity;

    public TabEnabledObserver(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Integer state) {
        activity.setTabBarEnabled(state == null || state == 0);
        activity.refreshTabBar();
    }
}
