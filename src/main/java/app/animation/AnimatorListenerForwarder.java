/*
 * Relays Animator start and end events to every listener registered on an AnimatedDrawable, and
 * reports the drawable rather than the Animator as the source.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnimatorListenerForwarder extends AnimatorListenerAdapter {
    public final AnimatedDrawable drawable;

    public AnimatorListenerForwarder(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Iterates over a copy, so a listener that adds or removes listeners during this callback
        // does not disturb the loop. Such changes take effect from the next event.
        final List<AnimatableWithCallback.AnimationListener> listeners = new ArrayList<>(drawable.listeners);
        for (int i = 0, n = listeners.size(); i < n; i++)
            listeners.get(i).onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final List<AnimatableWithCallback.AnimationListener> listeners = new ArrayList<>(drawable.listeners);
        for (int i = 0, n = listeners.size(); i < n; i++)
            listeners.get(i).onAnimationEnd(drawable);
    }
}
