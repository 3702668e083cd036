/*
 * Adds to Animatable a listener type whose start and end hooks do nothing by default, and that can
 * be handed to Animatable2 through a forwarding callback.
 */
package app.animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableWithCallback extends Animatable {

    //动画监听器
    abstract class AnimationListener {
        public Animatable2.AnimationCallback callback;

        public Animatable2.AnimationCallback getCallback() {
            // Created on the first call and cached, so later calls return the same callback object
            // for registering and unregistering.
            if (callback == null)
                callback = new AnimationCallbackForwarder(this);
            return callback;
        }

        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
