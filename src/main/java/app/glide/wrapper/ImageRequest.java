package app.glide.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

/**
 * One image request being set up; each call returns the same request, and into starts it.
 */
public interface ImageRequest<T> {
    ImageRequest<T> load(String imgUrl);

    ImageRequest<T> placeholder(int placeholderId);

    ImageRequest<T> placeholder(Drawable placeholder);

    ImageRequest<T> error(int errorId);

    ImageRequest<T> error(Drawable errorPlaceholder);

    ImageRequest<T> centerCrop();

    ImageRequest<T> circleCrop();

    /**
     * Rounded corners of the given radius in pixels; 0 or less leaves the corners square.
     */
    ImageRequest<T> optionalCenterCrop(int radius);

    ImageRequest<T> transform(Transformation<Bitmap> transformation);

    ImageRequest<T> override(int width, int height);

    ImageRequest<T> thumbnail(ImageRequest<T> thumbnailRequest);

    ImageRequest<T> listener(ImageLoadCallback listener);

    void into(ImageView target);

    void into(ImageTargetBase<T> target);

    RequestBuilder<T> builder();
}
