/*
 * Share-menu entry that sends ShareParams as a QqShareRequest and reports the outcome through an
 * optional ShareCallback. A click copies the title, image URL, description, local image path and
 * target URL into the request and starts it. A QqFriendObserver watches the returned LiveData only
 * if a LifecycleOwner is set. The owner must be set before the click, while the callback is looked
 * up when a result arrives.
 */
package share;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.share.qq.QqShareRequest;
import com.velnodor.app.R;
import sharing.AuthResult;
import sharing.ShareHandler.ShareCallback;
import sharing.ShareParams;

public class QqFriendItem extends ShareItem implements View.OnClickListener {
    public ShareParams params;
    public LifecycleOwner owner;
    public ShareCallback callback;

    public QqFriendItem(ShareParams shareParams) {
        this.params = shareParams;
    }

    public QqFriendItem(ShareParams shareParams, LifecycleOwner lifecycleOwner, ShareCallback shareCallback) {
        this.params = shareParams;
        this.callback = shareCallback;
        this.owner = lifecycleOwner;
    }

    public static ShareCallback getCallback(QqFriendItem item) {
        return item.callback;
    }

    @Override
    public void onClick(View view) {
        // Null params make the click do nothing.
        if (this.params != null) {
            QqShareRequest request = new QqShareRequest();
            // reqType 100 is replaced by scene 1 on the next line; any other value passes through.
            int scene = this.params.reqType;
            // 100 stands for the default scene of this channel
            request.withScene(scene == 100 ? 1 : scene);
            request.withTitle(this.params.title);
            request.withImageUrl(this.params.imageUrl);
            // Unlike the WeChat entries, this one passes an empty description on without a
            // default.
            request.withDescription(this.params.description);
            request.withImagePath(this.params.imageLocalUrl);
            request.withTargetUrl(this.params.url);
            LiveData<AuthResult> liveData = request.start(view.getContext());
            if (this.owner != null) {
                liveData.observe(this.owner, new QqFriendObserver(this));
            }
        }
    }

    @Override
    public String getTitle() {
        return "QQ";
    }

    @Override
    public String getDescription() {
        return "QQ好友";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_qq;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    public void setCallback(ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
    }
}
