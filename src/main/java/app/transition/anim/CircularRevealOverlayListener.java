/*
 * Shows an overlay drawable on the reveal view only while an animation runs: it is set when the
 * animation starts and cleared to null when it ends.
 */
package app.transition.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {

    public final FabTransformationBehavior behavior;
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public CircularRevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.behavior = behavior;
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the overlay is removed even when
        // the animation is cut short and never outlives it.
        revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }
}
