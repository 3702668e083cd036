/*
 * When its animation ends, calls the static ExpandableTransformationBehavior.a with the behavior
 * and null. Only onAnimationEnd is overridden, and Android also calls it after a cancel.
 */
package app.transition.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public class ExpandableTransitionAnimatorListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public ExpandableTransitionAnimatorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableTransformationBehavior.a(behavior, null);
    }
}
