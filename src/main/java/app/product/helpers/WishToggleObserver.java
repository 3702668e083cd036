/*
 * Applies a finished wish toggle to the detail view model. The local wish count moves by one
 * against the current wished flag, then the flag is flipped, copied into userAction and announced
 * through a sync event. pendingAction is cleared when the request completes or fails.
 */
package app.product.helpers;

import json.WishResult;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.user.helper.DataSyncHelper;

import app.rx.ResultSubscriber;

public class WishToggleObserver extends ResultSubscriber<WishResult> {
    public final ProductDetailActivityViewModel viewModel;

    public WishToggleObserver(ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onComplete() {
        super.onComplete();
        this.viewModel.pendingAction = false;
    }

    public void onError(Throwable throwable) {
        this.viewModel.pendingAction = false;
    }

    public void onResult(WishResult product) throws Exception {
        if (!(this.viewModel.productInfo == null || this.viewModel.productInfo.product == null)) {
            // The count is adjusted from the wished state before the flip: wished true with
            // wishNum 10 gives 9, and wished then becomes false.
            if (this.viewModel.wished.get()) {
                this.viewModel.productInfo.product.wishNum--;
            } else {
                this.viewModel.productInfo.product.wishNum++;
            }
            ProductDetailActivityViewModel.setWishCountFrom(this.viewModel, this.viewModel.productInfo.product.wishNum);
        }
        this.viewModel.wished.set(!this.viewModel.wished.get());
        if (!(this.viewModel.productInfo == null || this.viewModel.productInfo.userAction == null)) {
            this.viewModel.productInfo.userAction.wish = this.viewModel.wished.get();
        }
        // 3 when added to the wish list, 4 when removed
        int type = 4;
        // Read after the flip, so a toggle that has just added the wish posts 3.
        if (this.viewModel.wished.get()) {
            type = 3;
        }
        DataSyncHelper.postProductViewSync(type);
    }
}
