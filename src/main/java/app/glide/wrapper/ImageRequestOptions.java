/*
 * A final RequestOptions subclass that narrows the return type of each option method to
 * ImageRequestOptions, so chains started from it keep this type. Most methods call the superclass
 * and cast; lock returns this after locking. AppGlideRequests.setRequestOptions creates one and
 * applies other options onto it, so options stored through that method are of this class.
 */
package app.glide.wrapper;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * ImageRequestOptions
 *
 * 继承 RequestOptions，各方法返回本类型以便链式调用；
 * AppGlideRequests.a(RequestOptions) 会把其它选项转换成本类。
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public ImageRequestOptions lock() {
        // After lock, Glide rejects further changes to this instance unless autoClone is on, in
        // which case each change is made on a copy.
        super.lock();
        return this;
    }

    @Override
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public ImageRequestOptions autoClone() {
        // autoClone locks these options and makes every later change return a modified copy, so a
        // shared instance can be reused without being altered.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions placeholder(int timeout) {
        // The int is a drawable resource id shown while loading; in Glide it clears any
        // placeholder Drawable set earlier.
        return (ImageRequestOptions) super.placeholder(timeout);
    }

    @Override
    public ImageRequestOptions clone() {
        // The copy keeps the runtime class, so the cast holds, and Glide returns it unlocked so it
        // can be changed.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean disallow) {
        return (ImageRequestOptions) super.skipMemoryCache(disallow);
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        // Sizes are in pixels; Target.SIZE_ORIGINAL for both keeps the source dimensions.
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects a multiplier outside the range 0 to 1 with an IllegalArgumentException.
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public ImageRequestOptions error(Drawable errorPlaceholder) {
        return (ImageRequestOptions) super.error(errorPlaceholder);
    }

    @Override
    public ImageRequestOptions error(int errorId) {
        return (ImageRequestOptions) super.error(errorId);
    }

    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public ImageRequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions decode(Class<?> decodeClass) {
        return (ImageRequestOptions) super.decode(decodeClass);
    }

    @Override
    public ImageRequestOptions format(DecodeFormat format) {
        // The format picks the Bitmap config; for example, PREFER_RGB_565 uses 2 bytes per pixel,
        // so a 100×100 image takes 20000 bytes instead of 40000 with ARGB_8888.
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        // Values set in the argument overwrite the matching ones here and unset ones keep their
        // current values; AppGlideRequests uses this to copy other options into a fresh instance.
        return (ImageRequestOptions) super.apply(options);
    }
}
