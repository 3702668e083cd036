/*
 * Controls the refresh container: creates a ValueAnimator for an int target, sets state, finishes
 * animations and refreshes, and returns itself for chaining.
 */
package refresh2;

import android.animation.ValueAnimator;

import com.velnodor.base.refreshlayout.constant.RefreshState;

public interface RefreshLayout {
    ValueAnimator createAnimator(int target);

    RefreshKernel getRefreshKernel();

    RefreshLayout setState(RefreshState newState);

    RefreshLayout finishAnimation();

    RefreshLayout finishRefresh(int delay, boolean success);

    RefreshLayout setComponent(RefreshComponent component, int minOffset);
}
