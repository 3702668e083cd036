/*
 * Update listener that moves two edges together: on each frame it takes the animator's fraction
 * and passes left and right values, each interpolated from its start to its end, to tab.b.
 */
package app.tabs;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

import app.interpolator.ValueInterpolator;

public class TabIndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabLayout.e_2 tab;
    public final int startLeft;
    public final int endLeft;
    public final int startRight;
    public final int endRight;

    public TabIndicatorAnimatorListener(TabLayout.e_2 tab, int startLeft, int endLeft, int startRight, int endRight) {
        this.tab = tab;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The fraction is used rather than the animated value, so the animator's own value range
        // does not matter.
        float animationFraction = animator.getAnimatedFraction();
        tab.b(ValueInterpolator.interpolate(startLeft, endLeft, animationFraction),
                ValueInterpolator.interpolate(startRight, endRight, animationFraction));
    }
}
