/*
 * Redraws the given view on every animation frame by calling invalidate from the update callback,
 * so each new animated value shows in the next drawn frame.
 */
package app.transition.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class ViewInvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FabTransformationBehavior behavior;
    public final View view;

    public ViewInvalidateUpdateListener(FabTransformationBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
