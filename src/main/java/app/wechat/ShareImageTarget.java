/*
 * Receives the thumbnail bitmap loaded for a WeChat share and then sends the share through its
 * WeChatShareBuilder. The request is sent after a successful load and after a failed one, so a
 * failed load only leaves the thumbnail out.
 */
package app.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.glide.wrapper.ImageTargetBase;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareImageTarget extends ImageTargetBase<Bitmap> {
    public final WeChatShareBuilder builder;
    public final IWXAPI api;
    public final Context context;

    public ShareImageTarget(WeChatShareBuilder builder, IWXAPI api, Context context) {
        this.builder = builder;
        this.api = api;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        // Stored on the builder so that buildRequest attaches it as the message thumbnail.
        builder.thumbnail = resource;
        builder.sendRequest(api);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Toast.makeText(context, "分享图片加载失败", Toast.LENGTH_SHORT).show();
        builder.sendRequest(api);
    }
}
