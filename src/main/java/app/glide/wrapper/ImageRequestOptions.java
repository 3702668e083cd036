package app.glide.wrapper;

import Ga.s_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * ImageRequestOptions
 *
 * 继承 Wa.e_2，各方法返回本类型以便链式调用；
 * AppGlideRequests.a(Wa.e_2) 会把其它选项转换成本类。
 */
public final class ImageRequestOptions extends Wa.e_2 implements Cloneable {

    /**
     * Every override narrows the return type to ImageRequestOptions so chained calls keep this
     * type; most cast whatever super returns.
     */
    @Override
    public ImageRequestOptions C() {
        // Here the super result is discarded and this is returned, so the chain stays on this
        // instance whatever super returned.
        super.C();
        return this;
    }

    @Override
    public ImageRequestOptions D() {
        return (ImageRequestOptions) super.D();
    }

    @Override
    public ImageRequestOptions E() {
        return (ImageRequestOptions) super.E();
    }

    @Override
    public ImageRequestOptions F() {
        return (ImageRequestOptions) super.F();
    }

    @Override
    public ImageRequestOptions a() {
        return (ImageRequestOptions) super.a();
    }

    @Override
    public ImageRequestOptions c(int timeout) {
        return (ImageRequestOptions) super.c(timeout);
    }

    @Override
    public ImageRequestOptions clone() {
        // The cast requires super.clone() to keep the runtime class; a copy of any other type
        // would throw ClassCastException.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions b(boolean disallow) {
        return (ImageRequestOptions) super.b(disallow);
    }

    @Override
    public ImageRequestOptions b(int width, int height) {
        return (ImageRequestOptions) super.b(width, height);
    }

    @Override
    public ImageRequestOptions a(float sizeMultiplier) {
        return (ImageRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public ImageRequestOptions a(s_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions a(Priority priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    @Override
    public ImageRequestOptions a(Drawable errorPlaceholder) {
        return (ImageRequestOptions) super.a(errorPlaceholder);
    }

    @Override
    public ImageRequestOptions a(int errorId) {
        return (ImageRequestOptions) super.a(errorId);
    }

    @Override
    public ImageRequestOptions a(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.a(onlyRetrieveFromCache);
    }

    @Override
    public ImageRequestOptions a(Da.c_2 key) {
        return (ImageRequestOptions) super.a(key);
    }

    @Override
    public <Y> ImageRequestOptions a(Da.e_2<Y> option, Y value) {
        return (ImageRequestOptions) super.a(option, value);
    }

    @Override
    public ImageRequestOptions a(Class<?> decodeClass) {
        return (ImageRequestOptions) super.a(decodeClass);
    }

    @Override
    public ImageRequestOptions a(DecodeFormat format) {
        return (ImageRequestOptions) super.a(format);
    }

    @Override
    public ImageRequestOptions a(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.a(strategy);
    }

    @Override
    public ImageRequestOptions a(Da.i_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.a(transformation);
    }

    /**
     * AppGlideRequests builds a fresh instance and passes other option objects through this
     * class's a(...), so only this type is stored there.
     */
    @Override
    public ImageRequestOptions a(Wa.a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }
}
