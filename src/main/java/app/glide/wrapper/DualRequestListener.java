/*
 * Adapts Glide's RequestListener callbacks to ImageLoadCallback, reducing a failure to a message
 * string and a success to a bare call. RequestBuilderWrapper.listener creates one for each
 * callback it registers and adds it to the request.
 */
package app.glide.wrapper;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * DualRequestListener
 *
 * 把 Glide 的加载结果转交给 ImageLoadCallback：
 * 失败时传入异常信息，成功时调 onSuccess()。
 */
public class DualRequestListener implements RequestListener {
    public final RequestBuilderWrapper primary;
    public final ImageLoadCallback fallback;

    public DualRequestListener(RequestBuilderWrapper primary, ImageLoadCallback fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target,
                     boolean isFirstResource) {
        // A null GlideException is replaced by the fixed text shown, so onError is still called in
        // that case.
        String msg = e != null ? e.getMessage() : "未知异常";
        // The callback's boolean goes back to Glide unchanged; in Glide, true marks the failure as
        // handled and the target's own onLoadFailed is not called.
        return fallback.onError(msg);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                     DataSource dataSource, boolean isFirstResource) {
        return fallback.onSuccess();
    }
}
