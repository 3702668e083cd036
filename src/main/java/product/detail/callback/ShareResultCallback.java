/*
 * Reacts to share results. On success it reports the share for the current product with the fixed
 * value 3. Then, only if both the product info and its product are loaded, it increments the share
 * count and refreshes the detail view. Start and failure are ignored.
 */
package product.detail.callback;

import app.report.ShareReporter;
import sharing.ShareHandler;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class ShareResultCallback implements ShareHandler.ShareCallback {
    public final ProductDetailActivity activity;

    public ShareResultCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareStart(String platform) {

    }

    @Override
    public void onSuccess(String platform) {
        // The report is bound to the activity lifecycle and is sent even when product info is
        // missing.
        ShareReporter.reportShare(activity.getViewModel().getProductId(), 3, activity.bindToLifecycle());
        if (((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModel(activity)).productInfo != null &&
            ((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelCheck(activity)).productInfo.product != null) {
            // For example, a shareNum of 4 becomes 5 before the refresh runs.
            ++((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelUpdate(activity)).productInfo.product.shareNum;
            ((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelRefresh(activity)).refreshProductDetail();
        }
    }

    @Override
    public void onFailed(String platform) {

    }
}
