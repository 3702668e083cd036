package app.publish.entry;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velnodor.app.publish.TabActivity;

/**
 * A swipe to another page makes it the current tab and selects it in the tab bar.
 */
public class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final TabActivity activity;

    public TabPageListener(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
