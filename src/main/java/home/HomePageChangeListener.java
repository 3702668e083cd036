/*
 * Keeps the home adapter's currentTab in step with swipes: position 0 selects the first tab and
 * any other position the second, that tab's refresh flag is cleared, and the tab strip is redrawn.
 */
package home;

import androidx.viewpager.widget.ViewPager;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeFragment home;

    public HomePageChangeListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            home.getAdapter().currentTab = 0;
            home.getAdapter().firstTabNeedsRefresh = false;
        } else {
            home.getAdapter().currentTab = 1;
            home.getAdapter().secondTabNeedsRefresh = false;
        }

        home.getTabStrip().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
