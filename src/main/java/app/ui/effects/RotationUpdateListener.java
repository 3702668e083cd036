/*
 * Sets the view's rotation, in degrees, to each animated value. The Integer cast means it needs an
 * int animator, such as one from ofInt.
 */
package app.ui.effects;

import android.animation.ValueAnimator;
import android.view.View;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public RotationUpdateListener(View view) {
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        view.setRotation(value);
    }
}
