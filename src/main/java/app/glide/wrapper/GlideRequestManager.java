/*
 * Implements the app's ImageLoader on top of one Glide RequestManager and wraps every builder it
 * makes in a RequestBuilderWrapper. Each Drawable path attaches the same shared cross-fade
 * transition: load of a Drawable, a URL string, a Bitmap or a resource id, and also newRequest.
 * asBitmap and asGif get no transition. pause and resume forward to the manager. clear finds the
 * Glide target that RequestBuilderWrapper.into stored as the ImageTarget's tag.
 */
package app.glide.wrapper;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * GlideRequestManager
 *
 * 基于 RequestManager 的 ImageLoader 实现，
 * 加载 Drawable 时统一附加 DrawableTransitionOptions.withCrossFade() 过渡选项。
 */
public class GlideRequestManager implements ImageLoader {

    public final RequestManager requestManager;
    /**
     * Holds transition options, created once per manager and shared by every Drawable request it
     * builds.
     */
    public final DrawableTransitionOptions requestOptions = DrawableTransitionOptions.withCrossFade();

    public GlideRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public ImageRequest<Drawable> load(Drawable drawable) {
        return new RequestBuilderWrapper<>(requestManager.load(drawable).transition(requestOptions));
    }

    @Override
    public ImageRequest<Drawable> load(String imgUrl) {
        return new RequestBuilderWrapper<>(requestManager.load(imgUrl).transition(requestOptions));
    }

    @Override
    public ImageRequest<Drawable> load(Bitmap bitmap) {
        return new RequestBuilderWrapper<>(requestManager.load(bitmap).transition(requestOptions));
    }

    @Override
    public void pause() {
        requestManager.pauseRequests();
    }

    @Override
    public void resume() {
        requestManager.resumeRequests();
    }

    @Override
    public void clear(final ImageTarget<?> target) {
        // A null target returns at once, so clear(null) does nothing rather than failing.
        if (target == null) {
            return;
        }
        // Only a tag that is an Target is passed on; a null target, an unset tag or a tag of
        // another type is ignored silently.
        Object internalTarget = target.getTag();
        if (internalTarget instanceof Target) {
            // The tag is the ListenerTarget set by RequestBuilderWrapper.into(ImageTargetBase);
            // clearing it cancels that load and lets Glide release the resource it delivered.
            requestManager.clear((Target) internalTarget);
        }
    }

    @Override
    public ImageRequest<Drawable> load(Integer resourceId) {
        return new RequestBuilderWrapper<>(requestManager.load(resourceId).transition(requestOptions));
    }

    @Override
    public ImageRequest<Drawable> newRequest() {
        // Starts a Drawable builder with no model yet; the caller must set one, for example with
        // load(String) on the returned request, before calling into.
        return new RequestBuilderWrapper<>(requestManager.asDrawable().transition(requestOptions));
    }

    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // No transition is attached to Bitmap or GIF builders, so these images appear without the
        // cross-fade.
        return new RequestBuilderWrapper<>(requestManager.asBitmap());
    }

    @Override
    public ImageRequest<GifDrawable> asGif() {
        return new RequestBuilderWrapper<>(requestManager.asGif());
    }
}
