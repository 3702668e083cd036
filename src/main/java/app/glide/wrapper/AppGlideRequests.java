package app.glide.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * AppGlideRequests
 *
 * 继承 za.m_2，各 load 方法返回 ImageRequestBuilder；
 * 设置请求选项时，非 ImageRequestOptions 的选项会先转换成 ImageRequestOptions。
 */
public class AppGlideRequests extends za.m_2 {

    public AppGlideRequests(za.c_2 glide, Ta.i_2 lifecycle,
                              Ta.o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // The casts in the load overrides hold only if super creates its builders through this
        // method.
        return new ImageRequestBuilder<>(d, this, resourceClass, e);
    }

    @Override
    public ImageRequestBuilder<Drawable> b() {
        return (ImageRequestBuilder<Drawable>) super.b();
    }

    @Override
    public ImageRequestBuilder<Drawable> a(final Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    public ImageRequestBuilder<Ra.c_2> c() {
        return (ImageRequestBuilder<Ra.c_2>) super.c();
    }

    @Override
    public ImageRequestBuilder<Drawable> a(final String string) {
        return (ImageRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    public ImageRequestBuilder<Drawable> a(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.a(resourceId);
    }

    @Override
    public ImageRequestBuilder<Bitmap> a() {
        return (ImageRequestBuilder<Bitmap>) super.a();
    }

    @Override
    public ImageRequestBuilder<Drawable> d(Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    public void a(Wa.e_2 requestOptions) {
        // Options already of this type pass straight through; any other options are first copied
        // into a fresh ImageRequestOptions, so the stored options always have this type.
        if (requestOptions instanceof ImageRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new ImageRequestOptions().a(requestOptions));
        }
    }
}
