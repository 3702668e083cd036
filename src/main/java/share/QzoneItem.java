/*
 * Share-menu entry that sends ShareParams as a QzoneShareRequest and reports the outcome through
 * an optional ShareCallback. The request takes images only as a list, so a click first turns a
 * lone imageUrl into a one-element imageUrls. It then copies the remaining fields, starts the
 * request and, if a LifecycleOwner is set, observes the result with a QzoneObserver. The owner
 * must be set before the click, while the callback is read when a result arrives.
 */
package share;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.velnodor.app.R;

import java.util.ArrayList;

import qzone.QzoneShareRequest;
import sharing.AuthResult;
import sharing.ShareHandler.ShareCallback;
import sharing.ShareParams;

public class QzoneItem extends ShareItem implements View.OnClickListener {
    public ShareParams params;
    public ShareCallback callback;
    public LifecycleOwner owner;

    public QzoneItem(ShareParams shareParams) {
        this.params = shareParams;
    }

    public QzoneItem(ShareParams shareParams, LifecycleOwner lifecycleOwner, ShareCallback shareCallback) {
        this.params = shareParams;
        this.callback = shareCallback;
        this.owner = lifecycleOwner;
    }

    public static ShareCallback getCallback(QzoneItem item) {
        return item.callback;
    }

    @Override
    public void onClick(View view) {
        // Null params make the click do nothing.
        if (this.params != null) {
            if (!TextUtils.isEmpty(this.params.imageUrl)) {
                // An existing imageUrls list wins; the single URL is used only when the list is
                // empty.
                if (CollectionUtils.isEmpty(this.params.imageUrls)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(this.params.imageUrl);
                    // Stored back into the shared ShareParams, so the list remains after this
                    // click.
                    this.params.imageUrls = list;
                }
            }
            QzoneShareRequest request = new QzoneShareRequest();
            int scene = this.params.reqType;
            // reqType 100 maps to scene 1, as in QqFriendItem; any other value passes through.
            request.withScene(scene == 100 ? 1 : scene);
            request.withTitle(this.params.title);
            request.withDescription(this.params.description);
            request.withTargetUrl(this.params.url);
            request.withImageUrls(this.params.imageUrls);
            LiveData<AuthResult> liveData = request.start(view.getContext());
            if (this.owner != null) {
                liveData.observe(this.owner, new QzoneObserver(this));
            }
        }
    }

    @Override
    public String getTitle() {
        return "QQ空间";
    }

    @Override
    public String getDescription() {
        return "QQ空间";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_qzone;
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
