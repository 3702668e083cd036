/*
 * Adapts an Animatable2.AnimationCallback to an AnimationListener by passing each start and end
 * event, with its drawable, straight to the wrapped listener.
 */
package app.animation;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public class AnimationCallbackForwarder extends Animatable2.AnimationCallback {
    /**
     * Must be non-null, because each event calls it without a null check.
     */
    public final AnimatableWithCallback.AnimationListener listener;

    public AnimationCallbackForwarder(AnimatableWithCallback.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        listener.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        listener.onAnimationEnd(drawable);
    }


}
