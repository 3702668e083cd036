/*
 * Switches a scrim view's visibility around an animation, depending on whether it is showing or
 * hiding.
 */
package app.transition.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class ScrimVisibilityListener extends AnimatorListenerAdapter {

    public final FabTransformationScrimBehavior behavior;
    public final boolean show;
    public final View scrimView;

    public ScrimVisibilityListener(FabTransformationScrimBehavior behavior, boolean show, View scrimView) {
        this.behavior = behavior;
        this.show = show;
        this.scrimView = scrimView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (show) {
            // The scrim is made visible at the start so a showing animation is seen from its first
            // frame.
            scrimView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!show) {
            // The scrim is hidden only at the end so a hiding animation plays out fully. INVISIBLE
            // keeps the view's layout space, unlike GONE.
            scrimView.setVisibility(View.INVISIBLE);
        }
    }
}
