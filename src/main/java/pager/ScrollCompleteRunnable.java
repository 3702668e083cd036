/*
 * Runs when a scroll has finished: it sets the pager's scroll state to idle and then repopulates
 * its pages, in that order.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

public class ScrollCompleteRunnable implements Runnable {
    public final ViewPager mViewPager;

    public ScrollCompleteRunnable(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void run() {
        mViewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
        mViewPager.populate();
    }
}
