/*
 * Click listener that moves the tab strip's pager back one page. On the first page the target is
 * -1, which ViewPager clamps to the first item.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;

public class PrevPageListener implements View.OnClickListener {
    public final PagerTabStrip mTabStrip;

    public PrevPageListener(PagerTabStrip pagerTabStrip) {
        mTabStrip = pagerTabStrip;
    }

    @Override
    public void onClick(View v) {
        mTabStrip.mPager.setCurrentItem(mTabStrip.mPager.getCurrentItem() - 1);
    }
}
