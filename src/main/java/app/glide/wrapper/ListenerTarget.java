/*
 * A Glide CustomTarget that forwards each lifecycle callback to an ImageTarget, dropping the
 * Transition argument from onResourceReady. RequestBuilderWrapper.into creates one per load and
 * records it as the ImageTarget's tag.
 */
package app.glide.wrapper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

/**
 * 把 CustomTarget 的回调转发给 ImageTarget
 */
public class ListenerTarget<T> extends CustomTarget<T> {

    public final ImageTarget<T> callback;

    /**
     * No size is passed to CustomTarget, so Glide loads the image at its original size.
     */
    public ListenerTarget(ImageTarget<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        callback.onLoadFailed(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
        // Glide calls this when the load is cleared, and from then on the resource delivered
        // earlier must no longer be used.
        callback.onLoadCleared(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }
}
