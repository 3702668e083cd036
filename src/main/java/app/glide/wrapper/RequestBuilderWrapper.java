/*
 * Implements ImageRequest by holding one Glide RequestBuilder and replacing the field with the
 * result of each option call. The wrapper therefore keeps the latest builder whether Glide returns
 * the same one or a copy. Every option method returns the wrapper for chaining, the two into
 * methods start the load, and builder exposes the current Glide builder so thumbnail can nest
 * another wrapper's request. listener wraps an ImageLoadCallback in DualRequestListener, and
 * into(ImageTargetBase) bridges the app's target through ListenerTarget.
 */
package app.glide.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;


import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * RequestBuilderWrapper
 *
 * 包装 RequestBuilder 的 ImageRequest 实现，每次调用替换内部的请求构建器并返回自身。
 */
public class RequestBuilderWrapper<TranscodeType>
        implements ImageRequest<TranscodeType> {

    /**
     * Replaced on each option call; thumbnail reads another wrapper's current value through
     * builder().
     */
    public RequestBuilder<TranscodeType> requestBuilder;

    public RequestBuilderWrapper(RequestBuilder<TranscodeType> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public ImageRequest<TranscodeType> error(Drawable errorPlaceholder) {
        requestBuilder = requestBuilder.error(errorPlaceholder);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> placeholder(Drawable placeholder) {
        requestBuilder = requestBuilder.placeholder(placeholder);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> circleCrop() {
        requestBuilder = requestBuilder.circleCrop();
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        requestBuilder = requestBuilder.transform(transformation);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> centerCrop() {
        requestBuilder = requestBuilder.centerCrop();
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> placeholder(int placeholderId) {
        requestBuilder = requestBuilder.placeholder(placeholderId);
        return this;
    }

    @Override
    public ImageRequest thumbnail(ImageRequest thumbnailRequest) {
        // The argument's builder is read at this moment, so finish configuring the thumbnail
        // request before passing it in.
        requestBuilder = requestBuilder.thumbnail(thumbnailRequest.builder());
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> optionalCenterCrop(int radius) {
        // 半径大于 0 时才应用圆角变换
        if (radius > 0) {
            // For example, a radius of 16 rounds each corner by 16 pixels; zero or a negative
            // radius leaves the builder unchanged.
            requestBuilder = requestBuilder.transform(new RoundedCorners(radius));
        }
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> listener(ImageLoadCallback listener) {
        // addListener appends, so calling listener twice keeps both callbacks and each one
        // receives the result.
        requestBuilder = requestBuilder.addListener(new DualRequestListener(this, listener));
        return this;
    }

    @Override
    public void into(final ImageView target) {
        // Glide sizes the request from the view and cancels any earlier load into the same view.
        requestBuilder.into(target);
    }

    @Override
    public void into(final ImageTargetBase target) {
        ListenerTarget outTarget = new ListenerTarget(target);
        // The tag is set before the load starts because a memory-cache hit can run the callbacks
        // inside into(), and a clear issued from them must already find the ListenerTarget; each
        // call replaces the previous tag.
        target.setTag(outTarget);
        requestBuilder.into(outTarget);
    }

    @Override
    public RequestBuilder<TranscodeType> builder() {
        return requestBuilder;
    }

    @Override
    public ImageRequest<TranscodeType> error(int errorId) {
        requestBuilder = requestBuilder.error(errorId);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> load(String imgUrl) {
        // Sets the model on the current builder, replacing any model set before.
        requestBuilder = requestBuilder.load(imgUrl);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> override(int width, int height) {
        requestBuilder = requestBuilder.override(width, height);
        return this;
    }
}
