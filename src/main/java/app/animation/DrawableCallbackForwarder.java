/*
 * Lets an AnimatedDrawable act as another drawable's callback: invalidate, schedule and unschedule
 * requests are reissued as the AnimatedDrawable's own, whichever drawable sent them.
 */
package app.animation;

import android.graphics.drawable.Drawable;

public class DrawableCallbackForwarder implements Drawable.Callback {
    public final AnimatedDrawable drawable;

    public DrawableCallbackForwarder(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        drawable.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        drawable.unscheduleSelf(what);
    }
}
