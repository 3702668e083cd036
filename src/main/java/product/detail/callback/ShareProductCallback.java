/*
 * Callback for the unregister request sent by ShareAnimationListener. On failure it opens the
 * publish flow with the loaded product; on success it does nothing. It reaches the activity
 * through its owning listener.
 */
package product.detail.callback;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import app.push.config.PushManager;
import app.publish.entry.PublishHelper;

public class ShareProductCallback implements PushManager.PushCallback {
    public final ShareAnimationListener owner;

    public ShareProductCallback(ShareAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {
        // Nothing happens while product info is not loaded; the product inside it is passed on
        // without its own check.
        if (((ProductDetailActivityViewModel) ProductDetailActivity.getPublishCheckViewModel(owner.activity)).productInfo != null) {
            ProductDetailActivity activity = owner.activity;
            PublishHelper.publishWithProduct(activity, ((ProductDetailActivityViewModel) ProductDetailActivity.getPublishViewModel(activity)).productInfo.product);
        }
    }

    @Override
    public void onSuccess() {

    }
}
