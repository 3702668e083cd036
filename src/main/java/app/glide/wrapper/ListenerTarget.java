package app.glide.wrapper;

import android.graphics.drawable.Drawable;

/**
 * 把 Xa.c_2 的回调转发给 ImageTarget
 */
public class ListenerTarget<T> extends Xa.c_2<T> {

    public final ImageTarget<T> callback;

    public ListenerTarget(ImageTarget<T> callback) {
        this.callback = callback;
    }

    @Override
    public void a(T resource, Ya.d_2<? super T> transition) {
        // The transition argument is dropped; only the resource reaches the callback.
        callback.onResourceReady(resource);
    }

    @Override
    public void b(Drawable placeholder) {
        callback.onLoadFailed(placeholder);
    }

    @Override
    public void c_4(Drawable errorDrawable) {
        callback.onLoadCleared(errorDrawable);
    }

    @Override
    public void a(Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }
}
