/*
 * Writes each animated int into the width of the stored LayoutParams and reassigns them so the
 * view lays out again. The same params object is changed on every frame.
 */
package app.ui.effects;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public WidthUpdateListener(ViewGroup.LayoutParams layoutParams, View view) {
        this.layoutParams = layoutParams;
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.width = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
}
