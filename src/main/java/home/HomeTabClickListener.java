/*
 * Handles taps on the home tab strip. Tapping the tab already recorded as current refreshes it
 * through refreshPage(). In every case currentTab is then set, the tapped tab's refresh flag is
 * cleared and the strip is redrawn.
 */
package home;

import com.velnodor.base.view.component.PagerSlidingTabStrip;

public class HomeTabClickListener implements PagerSlidingTabStrip.OnCurrentTabClickListener {

    public final HomeFragment home;

    public HomeTabClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onTabSelected(int pos) {
        // Records the position only; no refresh flag is cleared here.
        home.getAdapter().currentTab = pos;
    }

    @Override
    public void onCurrentTabClicked(int position) {
        // Compared before the assignment below, so only a tap on the tab already shown triggers a
        // refresh.
        if (home.getAdapter().currentTab == position) {
            // 刷新页面
            home.refreshPage(position);
        }

        if (position == 0) {
            home.getAdapter().currentTab = 0;
            home.getAdapter().firstTabNeedsRefresh = false;
        } else {
            home.getAdapter().currentTab = 1;
            home.getAdapter().secondTabNeedsRefresh = false;
        }

        home.getTabStrip().notifyDataSetChanged();
    }
}
