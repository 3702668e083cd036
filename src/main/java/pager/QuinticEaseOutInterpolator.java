/*
 * Quintic ease-out that maps t to (t-1)^5+1. For example, 0.5 gives -0.03125+1=0.96875, so motion
 * is fast at first and slow at the end.
 */
package pager;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1;
    }
}
