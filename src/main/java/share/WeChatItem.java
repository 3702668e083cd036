/*
 * Share-menu entry that turns ShareParams into a WeChatShareBuilder request for a friend share and
 * reports the result through an optional ShareCallback. A click fills in a default description,
 * maps the placeholder request type to a scene, copies the remaining fields and starts the
 * request. A WeChatObserver watches the returned LiveData only when a LifecycleOwner is set. The
 * owner must therefore be set before the click, while the callback is read only when a result
 * arrives.
 */
package share;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import sharing.AuthResult;
import sharing.ShareHandler.ShareCallback;
import sharing.ShareParams;
import app.wechat.WeChatShareBuilder;
import com.velnodor.app.R;

public class WeChatItem extends ShareItem implements View.OnClickListener {
    public ShareParams   params;
    public ShareCallback  callback;
    public LifecycleOwner lifecycleOwner;

    public WeChatItem(ShareParams shareParams) {
        this.params = shareParams;
    }

    public WeChatItem(ShareParams shareParams, LifecycleOwner lifecycleOwner, ShareCallback shareCallback) {
        this.params = shareParams;
        this.callback = shareCallback;
        this.lifecycleOwner = lifecycleOwner;
    }

    public static ShareCallback getCallback(WeChatItem item) {
        return item.callback;
    }

    @Override
    public void onClick(View view) {
        // Null params make the click do nothing.
        if (this.params != null) {
            if (TextUtils.isEmpty(this.params.description)) {
                // Writes into the shared ShareParams object, so the default remains for anyone
                // else who uses it.
                this.params.description = "默认内容";
            }

            WeChatShareBuilder data = new WeChatShareBuilder();
            int i = this.params.reqType;
            // reqType 100 becomes scene 7 here, where MomentsItem uses 8; any other value passes
            // through unchanged.
            if (this.params.reqType == 100) {
                i = 7;
            }
            data.withScene(i);
            data.withTitle(this.params.title);
            data.withDescription(this.params.description);
            data.withImageUrl(this.params.imageUrl);
            data.withImagePath(this.params.imageLocalUrl);
            data.withVideoUrl(this.params.videoUrl);
            data.withWebpageUrl(this.params.url);
            data.withUserName(this.params.userName);
            data.withMiniProgramPath(this.params.miniProgramPath);
            LiveData<AuthResult> liveData = data.start(view.getContext());
            // Without an owner the share still starts, but its result is not observed.
            if (this.lifecycleOwner != null) {
                liveData.observe(this.lifecycleOwner, new WeChatObserver(this));
            }
        }
    }

    @Override
    public String getTitle() {
        return "微信";
    }

    @Override
    public String getDescription() {
        return "微信好友";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_wechat;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
