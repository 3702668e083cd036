package app.glide.wrapper;

import Na.y_2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * RequestBuilderWrapper
 *
 * 包装 za.k_2 的 ImageRequest 实现，每次调用替换内部的请求构建器并返回自身。
 */
public class RequestBuilderWrapper<TranscodeType>
        implements ImageRequest {

    /**
     * Every builder method reassigns this field, so the wrapper always holds the latest builder
     * and the calls apply in order.
     */
    public za.k_2<TranscodeType> requestBuilder;

    public RequestBuilderWrapper(za.k_2<TranscodeType> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public ImageRequest<TranscodeType> error(Drawable errorPlaceholder) {
        requestBuilder = requestBuilder.a(errorPlaceholder);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> centerCrop() {
        requestBuilder = requestBuilder.b();
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> placeholder(int placeholderId) {
        requestBuilder = requestBuilder.c(placeholderId);
        return this;
    }

    @Override
    public ImageRequest thumbnail(ImageRequest thumbnailRequest) {
        requestBuilder = requestBuilder.a(thumbnailRequest.builder());
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> optionalCenterCrop(int radius) {
        // 半径大于 0 时才应用圆角变换
        if (radius > 0) {
            requestBuilder = requestBuilder.a(new y_2(radius));
        }
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> addListener(ImageLoadCallback listener) {
        requestBuilder = requestBuilder.b(new DualRequestListener(this, listener));
        return this;
    }

    @Override
    public void into(final ImageView target) {
        // into returns void and does not update requestBuilder, so it ends the chain.
        requestBuilder.a(target);
    }

    @Override
    public void into(final ImageTargetBase target) {
        ListenerTarget outTarget = new ListenerTarget(target);
        // The tag is set before the request is handed the target, so GlideRequestManager.clear can
        // find this ListenerTarget later.
        target.setTag(outTarget);
        requestBuilder.a(outTarget);
    }

    @Override
    public za.k_2<TranscodeType> builder() {
        return requestBuilder;
    }

    @Override
    public ImageRequest<TranscodeType> error(int errorId) {
        requestBuilder = requestBuilder.a(errorId);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> load(String imgUrl) {
        requestBuilder = requestBuilder.a(imgUrl);
        return this;
    }

    @Override
    public ImageRequest<TranscodeType> resize(int width, int height) {
        requestBuilder = requestBuilder.b(width, height);
        return this;
    }
}
