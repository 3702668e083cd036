/*
 * With Gravity.TOP on a vertically scrolling layout manager, both the snap view and the distance
 * to it are measured from the list's padded top edge. Any other gravity or orientation falls back
 * to PagerSnapHelper's centre-based logic. The vertical OrientationHelper is cached and rebuilt
 * when the layout manager changes.
 */
package widget;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps one page per fling, lining the page up with the start (Gravity.TOP) of the list instead
 * of its centre.
 */
public class PageSnapHelper extends PagerSnapHelper {
    public final int gravity;
    public OrientationHelper verticalHelper;

    public PageSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (gravity != Gravity.TOP || !layoutManager.canScrollVertically()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = getVerticalHelper(layoutManager);
        // A positive value scrolls content up. For example, a child whose top is 120 px, with 20
        // px of top padding, gives {0, 100}.
        return new int[]{0, helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity != Gravity.TOP || !layoutManager.canScrollVertically()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = getVerticalHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        // Chooses the attached child whose top is nearest the padded start, above or below it.
        // Strict less-than keeps the earlier child on a tie, and no children yields null.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when null or bound to another layout manager, so measurements never come from a
        // stale manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
