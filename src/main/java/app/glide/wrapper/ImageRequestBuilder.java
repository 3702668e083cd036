package app.glide.wrapper;

import Ga.s_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * ImageRequestBuilder
 *
 * 继承 za.k_2<TranscodeType>，作为 AppGlideRequests 各 load 方法的返回值，
 * 各方法返回本类型以便链式调用。
 */
public class ImageRequestBuilder<TranscodeType>
        extends za.k_2<TranscodeType> implements Cloneable {

    /**
     * Created by AppGlideRequests.a(Class), so every load method of that class returns this type.
     */
    public ImageRequestBuilder(za.c_2 glide, za.m_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The casting overrides require super to return an ImageRequestBuilder, either this instance
     * or another of this class; any other builder type throws ClassCastException.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> D() {
        return (ImageRequestBuilder) super.D();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> E() {
        return (ImageRequestBuilder) super.E();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> F() {
        return (ImageRequestBuilder) super.F();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c(int timeout) {
        return (ImageRequestBuilder) super.c(timeout);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // A clone that is not an ImageRequestBuilder would fail this cast.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(boolean disallow) {
        return (ImageRequestBuilder) super.b(disallow);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(int width, int height) {
        return (ImageRequestBuilder) super.b(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(Wa.d_2<TranscodeType> targetListener) {
        return (ImageRequestBuilder) super.b(targetListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(Drawable errorPlaceholder) {
        return (ImageRequestBuilder) super.b(errorPlaceholder);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (ImageRequestBuilder) super.a(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(s_2 diskCacheStrategy) {
        return (ImageRequestBuilder) super.a(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Priority priority) {
        return (ImageRequestBuilder) super.a(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Drawable placeholder) {
        return (ImageRequestBuilder) super.a(placeholder);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(int drawableId) {
        return (ImageRequestBuilder) super.a(drawableId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(boolean onlyRetrieveFromCache) {
        return (ImageRequestBuilder) super.a(onlyRetrieveFromCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Da.c_2 key) {
        return (ImageRequestBuilder) super.a(key);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> a(Da.e_2<Y> option, Y value) {
        return (ImageRequestBuilder) super.a(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (ImageRequestBuilder) super.a(decodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.a(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Da.i_2<Bitmap> transformation) {
        return (ImageRequestBuilder) super.a(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Wa.a_2<?> options) {
        return (ImageRequestBuilder) super.a(options);
    }

    /**
     * This override and the model, listener, thumbnail and String ones ignore the super result and
     * return this, so the chain stays on this instance.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> a(za.n_2<?, ? super TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Wa.d_2<TranscodeType> targetListener) {
        super.a(targetListener);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(za.k_2<TranscodeType> thumbRequest) {
        super.a(thumbRequest);
        return this;
    }

    /**
     * Unlike a(Bitmap) and a(Integer), which cast super's result, the Object and String overloads
     * always return this.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Bitmap bitmap) {
        return (ImageRequestBuilder) super.a(bitmap);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Integer resourceId) {
        return (ImageRequestBuilder) super.a(resourceId);
    }
}
