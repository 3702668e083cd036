/*
 * Wraps a child drawable and drives its level with a ValueAnimator: each frame sets the child's
 * level and invalidates this wrapper. Drawing, bounds, alpha, colour filter, opacity and intrinsic
 * size all pass straight to the child.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a child drawable through its levels (0 to 10000) over the given time, and tells its
 * listeners when the run starts and ends.
 */
public class AnimatedDrawable extends Drawable implements AnimatableWithCallback {
    public final List<AnimationListener> listeners = new ArrayList<>();
    public final Drawable child;
    public final ValueAnimator animator;

    public AnimatedDrawable(Drawable child, long duration) {
        this.child = child;
        // The child's callback is replaced with a forwarder built on this drawable, so the child
        // stops reporting to whatever callback it had before.
        child.setCallback(new DrawableCallbackForwarder(this));
        animator = ValueAnimator.ofInt(0, 10000);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces boxed Integer values, so this cast holds; switching the animator
                // to ofFloat would break it.
                AnimatedDrawable.this.child.setLevel((Integer) animation.getAnimatedValue());
                invalidateSelf();
            }
        });
        animator.addListener(new AnimatorListenerForwarder(this));
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // end() rather than cancel() jumps to the final value, so the child is left at level 10000
        // and the end notifications still fire.
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        child.draw(canvas);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // draw() paints the child within its own bounds, so they must follow this wrapper's bounds
        // or the child would draw in the wrong place.
        child.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        child.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        child.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return child.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return child.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return child.getIntrinsicHeight();
    }
}
