/*
 * One-shot global layout callback that, once the tab strip is laid out, syncs the strip's current
 * position with the pager's current item and scrolls to that tab.
 */
package app.view.tabs;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.velnodor.base.view.component.PagerSlidingTabStrip;

public class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PagerSlidingTabStrip tabStrip;

    public TabStripLayoutListener(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation") // We use the new method when supported
    @Override
    public void onGlobalLayout() {
        // Unregisters itself first so the sync runs on a single layout pass; below API 16 only the
        // deprecated removal method exists.
        if (Build.VERSION.SDK_INT < 16) {
            tabStrip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            tabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        PagerSlidingTabStrip.setCurrentPosition(tabStrip, PagerSlidingTabStrip.getPager(tabStrip).getCurrentItem());
        PagerSlidingTabStrip.scrollToChild(tabStrip, PagerSlidingTabStrip.getCurrentPosition(tabStrip), 0);
    }
}
