package product.detail.callback;

import app.auth.ShareSdk;
import app.share.ShareStats;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class ShareResultCallback implements ShareSdk.ShareCallback {
    public final ProductDetailActivity activity;

    public ShareResultCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String platform) {

    }

    @Override
    public void onSuccess(String platform) {
        // Reports a successful share (type code 3) for this share id and page.
        ShareStats.report(activity.getShareInfo().getShareId(), 3, activity.getPageId());
        // Increments the local share count only when both the detail and its product are loaded,
        // then refreshes so the new count shows.
        if (((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModel(activity)).productDetail != null &&
            ((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelCheck(activity)).productDetail.product != null) {
            ++((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelUpdate(activity)).productDetail.product.shareNum;
            ((ProductDetailActivityViewModel) ProductDetailActivity.getShareViewModelRefresh(activity)).refreshProductDetail();
        }
    }

    @Override
    public void onFailed(String platform) {

    }
}
