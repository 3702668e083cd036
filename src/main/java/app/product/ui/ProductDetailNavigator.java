/*
 * Push registration callback: on success it does nothing, and on failure it publishes the product
 * held by the hosting ProductDetailActivity's view model.
 */
package app.product.ui;

import app.publish.entry.PublishHelper;
import app.push.config.PushManager;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class ProductDetailNavigator implements PushManager.PushCallback {
    public final ProductDetailClickListener fragment;

    public ProductDetailNavigator(ProductDetailClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
        // The fragment field is the click listener, so fragment.fragment is the
        // ProductDynamicFragment. Nothing happens if its host is another activity, or if the view
        // model or its product info is null.
        if (fragment.fragment.getActivity() instanceof ProductDetailActivity) {
            ProductDetailActivityViewModel viewModel = ((ProductDetailActivity) fragment.fragment.getActivity()).getViewModel();
            if (viewModel != null && viewModel.productInfo != null) {
                PublishHelper.publishWithProduct(fragment.fragment.requireContext(), viewModel.productInfo.product);
            }
        }
    }
}
