/*
 * Click listener that moves the tab strip's pager forward one page. Past the last page, ViewPager
 * clamps the target index to the last item.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;

public class NextPageListener implements View.OnClickListener {
    public final PagerTabStrip mTabStrip;

    public NextPageListener(PagerTabStrip pagerTabStrip) {
        mTabStrip = pagerTabStrip;
    }

    @Override
    public void onClick(View v) {
        mTabStrip.mPager.setCurrentItem(mTabStrip.mPager.getCurrentItem() + 1);
    }
}
