/*
 * At the end of a reveal animation, sets the view's reveal radius to Float.MAX_VALUE, a circle
 * larger than any view, so nothing stays clipped afterwards.
 */
package app.transition.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealEndListener extends AnimatorListenerAdapter {

    public final FabTransformationBehavior behavior;
    public final CircularRevealWidget revealView;

    public CircularRevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.behavior = behavior;
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        // The changed info is written back through setRevealInfo rather than relying on
        // getRevealInfo returning a live object.
        revealView.setRevealInfo(revealInfo);
    }
}
