/*
 * Click handler that, when tapped, registers with the push manager using the fragment's context
 * and leaves the outcome to a ProductDetailNavigator built around this listener.
 */
package app.product.ui;

import android.view.View;

import app.push.config.PushManagerHolder;

public class ProductDetailClickListener implements View.OnClickListener{

    public final ProductDynamicFragment fragment;

    public ProductDetailClickListener(ProductDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PushManagerHolder.getInstance().getPushManager().register(fragment.requireContext(), new ProductDetailNavigator(this));
    }
}
