/*
 * Ties image loading on the product detail screen to an animator's lifecycle. Loading is paused
 * while the animation is paused, and resumed on start, end, cancel and resume. Each callback first
 * checks that the activity is neither finishing nor destroyed, so the image loader is never asked
 * for an activity that is going away.
 */
package product.detail.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.glide.wrapper.ImageLoader;
import com.velnodor.app.product.activity.ProductDetailActivity;

public class AnimationControlListener extends AnimatorListenerAdapter {
    public final ProductDetailActivity activity;

    public AnimationControlListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ImageLoader.with(activity).resume();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ImageLoader.with(activity).resume();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ImageLoader.with(activity).resume();
        }
    }

    @Override
    public void onAnimationPause(Animator animator) {
        super.onAnimationPause(animator);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Pause is the only event that stops loading, so any of the other four events undoes
            // it.
            ImageLoader.with(activity).pause();
        }
    }

    @Override
    public void onAnimationResume(Animator animator) {
        super.onAnimationResume(animator);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ImageLoader.with(activity).resume();
        }
    }
}
