/*
 * Click handler that reloads the product detail with loadData(true, true, false, 0), the same call
 * the push failure callbacks make.
 */
package app.product.helpers;

import android.view.View;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class RefreshClickListener implements View.OnClickListener {
    public final ProductDetailActivityViewModel viewModel;

    public RefreshClickListener(ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        this.viewModel.loadData(true, true, false, 0);
    }
}
