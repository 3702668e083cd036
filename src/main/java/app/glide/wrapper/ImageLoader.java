package app.glide.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Starts image requests bound to the lifecycle of a context, view or fragment.
 */
public interface ImageLoader {

    static ImageLoader with(Context context) {
        return new GlideRequestManager(Glide.with(context));
    }

    static ImageLoader with(View view) {
        return new GlideRequestManager(Glide.with(view));
    }

    static ImageLoader with(Fragment fragment) {
        return new GlideRequestManager(Glide.with(fragment));
    }

    ImageRequest<Drawable> load(Drawable drawable);

    ImageRequest<Drawable> load(String imgUrl);

    ImageRequest<Drawable> load(Bitmap bitmap);

    ImageRequest<Drawable> load(Integer resourceId);

    /**
     * A request that shows the drawable itself, such as a plain colour while a real image loads.
     */
    default ImageRequest<Drawable> placeholder(Drawable drawable) {
        return load(drawable);
    }

    /**
     * A Drawable request without a model yet; load(String) on it sets one.
     */
    ImageRequest<Drawable> newRequest();

    ImageRequest<Bitmap> asBitmap();

    ImageRequest<GifDrawable> asGif();

    void pause();

    void resume();

    void clear(ImageTarget<?> target);
}
