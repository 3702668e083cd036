package app.glide.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * GlideRequestManager
 *
 * 基于 za.m_2 的 ImageLoader 实现，
 * 加载 Drawable 时统一附加 Pa.c_2.d() 过渡选项。
 */
public class GlideRequestManager implements ImageLoader {

    public final za.m_2 requestManager;
    /**
     * One shared instance is applied to every Drawable load; asBitmap and asGif do not get it.
     */
    public final Pa.c_2 requestOptions = Pa.c_2.d();

    public GlideRequestManager(za.m_2 requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public ImageRequest<Drawable> load(Drawable drawable) {
        return new RequestBuilderWrapper<>(requestManager.d(drawable).a(requestOptions));
    }

    @Override
    public ImageRequest<Drawable> load(String imgUrl) {
        return new RequestBuilderWrapper<>(requestManager.a(imgUrl).a(requestOptions));
    }

    @Override
    public ImageRequest<Drawable> load(Bitmap bitmap) {
        return new RequestBuilderWrapper<>(requestManager.a(bitmap).a(requestOptions));
    }

    @Override
    public void pause() {
        requestManager.i();
    }

    @Override
    public void resume() {
        requestManager.h();
    }

    @Override
    public void clear(final ImageTarget<?> target) {
        if (target == null) {
            return;
        }
        // Only a tag that is an Xa.h_2 is passed on; a null target, an unset tag or a tag of
        // another type is ignored silently.
        Object internalTarget = target.getTag();
        if (internalTarget instanceof Xa.h_2) {
            requestManager.a((Xa.h_2) internalTarget);
        }
    }

    @Override
    public ImageRequest<Drawable> load(Integer resourceId) {
        return new RequestBuilderWrapper<>(requestManager.a(resourceId).a(requestOptions));
    }

    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // No transition options here, unlike the Drawable loads.
        return new RequestBuilderWrapper<>(requestManager.a());
    }

    @Override
    public ImageRequest<Ra.c_2> asGif() {
        return new RequestBuilderWrapper<>(requestManager.c());
    }
}
