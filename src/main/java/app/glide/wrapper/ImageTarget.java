package app.glide.wrapper;

import android.graphics.drawable.Drawable;

/**
 * Receives the result of an image request instead of an ImageView.
 */
public interface ImageTarget<R> {
    void onLoadStarted(Drawable placeholderDrawable);

    void onResourceReady(R resource);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholderDrawable);

    /**
     * The request target this one is bound to, for clearing it.
     */
    Object getTag();
}
