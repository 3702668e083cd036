/*
 * Abstract ImageTarget that supplies no-op load callbacks and a mutable tag, leaving
 * onResourceReady to subclasses. RequestBuilderWrapper.into stores the Glide target in the tag,
 * and GlideRequestManager.clear reads it back to cancel the load.
 */
package app.glide.wrapper;

import android.graphics.drawable.Drawable;

/**
 * ImageTargetBase
 *
 * ImageTarget 的基类：保存 tag（ListenerTarget），加载回调默认为空实现。
 */
public abstract class ImageTargetBase<R> implements ImageTarget<R> {

    /**
     * Null until a load is started through RequestBuilderWrapper.into; it then holds the
     * ListenerTarget of the latest such load.
     */
    public Object tag;

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        // 子类覆盖
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // 子类覆盖
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        // 子类覆盖
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public Object getTag() {
        return tag;
    }
}
