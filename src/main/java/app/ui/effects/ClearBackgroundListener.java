/*
 * Animator listener that removes the view's background when the animation ends. Android also calls
 * onAnimationEnd after a cancel.
 */
package app.ui.effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ClearBackgroundListener extends AnimatorListenerAdapter {
    public final View view;
    public ClearBackgroundListener(View view) {
        this.view = view;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        view.setBackground(null);
    }
}
