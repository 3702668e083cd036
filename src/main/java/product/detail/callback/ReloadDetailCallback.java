/*
 * Push-manager callback that reloads the product detail data through the view model only when the
 * push operation fails. Success does nothing. The reload always passes the fixed arguments true,
 * true, false and 0.
 */
package product.detail.callback;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import app.push.config.PushManager;

public class ReloadDetailCallback implements PushManager.PushCallback {
    public final ProductDetailActivity activity;

    public ReloadDetailCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
        ((ProductDetailActivityViewModel) ProductDetailActivity.getViewModel(activity)).loadData(true, true, false, 0);
    }
}
