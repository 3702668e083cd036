/*
 * A Glide RequestBuilder subclass that re-declares option and load methods with
 * ImageRequestBuilder as the return type. A chain such as load(url).centerCrop().override(w, h)
 * therefore stays typed as this class. Most overrides call the superclass and cast its result.
 * transition, listener, thumbnail, load(Object) and load(String) instead call the superclass and
 * return this. AppGlideRequests.as creates the instances, and its casts rely on every builder from
 * that manager being of this class.
 */
package app.glide.wrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * ImageRequestBuilder
 *
 * 继承 RequestBuilder<TranscodeType>，作为 AppGlideRequests 各 load 方法的返回值，
 * 各方法返回本类型以便链式调用。
 */
public class ImageRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Arguments pass straight to RequestBuilder; AppGlideRequests.as supplies its Glide
        // instance, itself as the manager, and its context.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerInside() {
        // The cast holds whether the superclass returns this builder or a clone of it, because a
        // clone keeps the runtime class ImageRequestBuilder.
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int timeout) {
        return (ImageRequestBuilder) super.placeholder(timeout);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // super.clone() keeps the runtime class, so the cast holds, and the copy can take new
        // options without changing this builder.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean disallow) {
        // Passing true makes this request bypass the memory cache; other requests are unaffected.
        return (ImageRequestBuilder) super.skipMemoryCache(disallow);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are pixel sizes used in place of the target's measured size;
        // Target.SIZE_ORIGINAL for both asks for the source dimensions.
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> targetListener) {
        // addListener keeps the listeners already registered and appends this one, whereas
        // listener() further down replaces them all.
        return (ImageRequestBuilder) super.addListener(targetListener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable errorPlaceholder) {
        return (ImageRequestBuilder) super.placeholder(errorPlaceholder);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The multiplier scales the target size and Glide accepts only values from 0 to 1; for
        // example, 0.5 on a 200×200 target decodes at 100×100.
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(Drawable placeholder) {
        return (ImageRequestBuilder) super.error(placeholder);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int drawableId) {
        return (ImageRequestBuilder) super.error(drawableId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, the request fails instead of fetching when the resource is not already
        // cached.
        return (ImageRequestBuilder) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so changing it makes an earlier cached copy of
        // the same model miss.
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (ImageRequestBuilder) super.decode(decodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // This returns this instead of the superclass result, which is why no cast is needed here.
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> targetListener) {
        super.listener(targetListener);
        // Replaces every listener added so far, unlike addListener.
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbRequest) {
        // Glide loads the thumbnail request alongside the main one and shows it until the full
        // image is ready.
        super.thumbnail(thumbRequest);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (ImageRequestBuilder) super.load(bitmap);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }
}
