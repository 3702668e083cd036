/*
 * A Glide RequestManager subclass whose builders come out typed as ImageRequestBuilder, so chained
 * option calls keep the subclass type. as(Class) is the one place that creates an
 * ImageRequestBuilder. The asX and load overrides call the superclass, which in Glide builds its
 * request through as(), and then narrow the result with a cast. setRequestOptions turns any
 * options handed to the manager into ImageRequestOptions before storing them.
 */
package app.glide.wrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * AppGlideRequests
 *
 * 继承 RequestManager，各 load 方法返回 ImageRequestBuilder；
 * 设置请求选项时，非 ImageRequestOptions 的选项会先转换成 ImageRequestOptions。
 */
public class AppGlideRequests extends RequestManager {

    public AppGlideRequests(Glide glide, Lifecycle lifecycle,
                              RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed builder this manager produces comes from here, so the casts in the other
        // overrides depend on this returning an ImageRequestBuilder; glide and context are the
        // protected fields the superclass constructor set.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        // The superclass builds this request through as(Drawable.class), which lands in the
        // override above, so the cast holds.
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(final Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(final String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already ImageRequestOptions are stored as given; other RequestOptions
        // are applied onto a fresh ImageRequestOptions, so later chains on the stored value return
        // the subclass type.
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }
}
