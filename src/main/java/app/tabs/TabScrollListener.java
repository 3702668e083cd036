/*
 * Animator update listener that scrolls the TabLayout horizontally to each animated value, keeping
 * the vertical scroll at 0.
 */
package app.tabs;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout tabLayout;
    public TabScrollListener(TabLayout layout) {
        this.tabLayout = layout;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, e.g. from ValueAnimator.ofInt; any other type
        // fails the cast.
        Object scrollValue = animator.getAnimatedValue();
        this.tabLayout.scrollTo(((Integer)scrollValue).intValue(), 0);
    }
}
