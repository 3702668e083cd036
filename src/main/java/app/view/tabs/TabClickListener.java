/*
 * Click handler bound to one tab position: it notifies the strip's tab click listener, if one is
 * set, and then moves the strip's pager to that position.
 */
package app.view.tabs;

import android.view.View;

import com.velnodor.base.view.component.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
    public final int position;
    public final PagerSlidingTabStrip tabStrip;

    public TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // onCurrentTabClicked fires on every click.
        if (null != PagerSlidingTabStrip.getTabClickListener(tabStrip)) {
            PagerSlidingTabStrip.getTabClickListener(tabStrip).onCurrentTabClicked(position);
        }
        // Compared before setCurrentItem below, so onTabSelected fires only when the tapped tab
        // was already current: with current item 2, tapping 2 fires both callbacks, tapping 3
        // fires only onCurrentTabClicked.
        if (null != PagerSlidingTabStrip.getTabClickListener(tabStrip) && PagerSlidingTabStrip.getPager(tabStrip).getCurrentItem() == position) {
            PagerSlidingTabStrip.getTabClickListener(tabStrip).onTabSelected(position);
        }
        PagerSlidingTabStrip.getPager(tabStrip).setCurrentItem(position);
    }
}
