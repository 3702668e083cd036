/*
 * Push callback that does nothing on success. On failure it reloads the product detail with
 * loadData(true, true, false, 0), the same as ViewModelRefreshCallback.
 */
package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

import app.push.config.PushManager;

public class ViewModelRetryCallback implements PushManager.PushCallback {
    public final ProductDetailActivityViewModel viewModel;

    public ViewModelRetryCallback(final ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSuccess() {
    }

    public void onFailure() {
        boolean params = true;
        this.viewModel.loadData(params, params, false, 0);
    }

}
