/*
 * Handles the final product detail result. It fills in a missing dynamic stat, stores the info on
 * the view model, refreshes and binds the screen, marks it loaded and replays a pending like
 * action. An error sets viewState to -1.
 */
package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.domain.product.model.ProductDetailInfo;

import app.stat.ProductStat;

import app.rx.ResultSubscriber;

public class ProductDetailObserver extends ResultSubscriber<ProductDetailInfo> {
    public final ProductDetailActivityViewModel viewModel;

    public ProductDetailObserver(final ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable res) {
        super.onError(res);
        this.viewModel.stateViewModel.viewState.set(-1);
    }

    public void onResult(final ProductDetailInfo productInfo) throws Exception {
        // After this point, code reading productInfo.dynamicNum sees an empty ProductStat rather
        // than null.
        if (productInfo.dynamicNum == null) {
            productInfo.dynamicNum = new ProductStat();
        }
        this.viewModel.productInfo = productInfo;
        ProductDetailActivityViewModel.setInfoFrom(this.viewModel, productInfo);
        this.viewModel.refreshProductDetail();
        ProductDetailActivityViewModel.bindProductFrom(this.viewModel, productInfo);
        this.viewModel.stateViewModel.viewState.set(1);
        // pendingAction is cleared by WishToggleObserver when its request completes or fails. The
        // replayed onLikeClick gets a null view.
        if (this.viewModel.pendingAction) {
            this.viewModel.onLikeClick(null);
        }
    }
}
