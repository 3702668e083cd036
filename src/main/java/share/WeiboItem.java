/*
 * Share-menu entry that sends ShareParams as a WeiboShareRequest and reports the outcome through
 * an optional ShareCallback. A click copies the title, local image path, video URL, image URL and
 * target URL, then starts the request. A WeiboObserver watches the returned LiveData only if a
 * LifecycleOwner is set. The owner must be set before the click, while the callback is read when a
 * result arrives.
 */
package share;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.velnodor.app.R;

import sharing.AuthResult;
import sharing.ShareHandler.ShareCallback;
import sharing.ShareParams;
import weibo.WeiboShareRequest;

public class WeiboItem extends ShareItem implements View.OnClickListener {
    public ShareParams params;
    public ShareCallback callback;
    public LifecycleOwner owner;

    public WeiboItem(ShareParams shareParams) {
        this.params = shareParams;
    }

    public WeiboItem(ShareParams shareParams, LifecycleOwner lifecycleOwner, ShareCallback shareCallback) {
        this.params = shareParams;
        this.callback = shareCallback;
        this.owner = lifecycleOwner;
    }

    public static ShareCallback getCallback(WeiboItem item) {
        return item.callback;
    }

    @Override
    public void onClick(View view) {
        // Null params make the click do nothing.
        if (this.params != null) {
            // No scene or description is set, so reqType and description play no part in this
            // entry.
            WeiboShareRequest request = new WeiboShareRequest();
            request.withTitle(this.params.title);
            request.withImagePath(this.params.imageLocalUrl);
            request.withVideoUrl(this.params.videoUrl);
            request.withImageUrl(this.params.imageUrl);
            request.withTargetUrl(this.params.url);
            LiveData<AuthResult> liveData = request.start(view.getContext());
            // Without an owner the share still starts, but its result is not observed.
            if (this.owner != null) {
                liveData.observe(this.owner, new WeiboObserver(this));
            }
        }
    }

    @Override
    public String getTitle() {
        return "微博";
    }

    @Override
    public String getDescription() {
        return "微博";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_weibo;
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
