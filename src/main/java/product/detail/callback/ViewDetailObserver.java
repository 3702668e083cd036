/*
 * Subscriber for a view-detail request. When the result arrives it calls the activity's
 * handleViewDetail with the stored animate flag and part view, and the returned info is not used.
 * Completion does nothing.
 */
package product.detail.callback;

import app.rx.ResultSubscriber;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.view.PartView;
import com.velnodor.domain.product.model.ViewDetailInfo;

public class ViewDetailObserver extends ResultSubscriber<ViewDetailInfo> {
    public final ProductDetailActivity activity;
    public final boolean animate;
    public final PartView partView;

    public ViewDetailObserver(ProductDetailActivity activity, boolean animate, PartView partView) {
        this.activity = activity;
        this.animate = animate;
        this.partView = partView;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResult(ViewDetailInfo info) throws Exception {
        ProductDetailActivity.handleViewDetail(activity, animate, partView);
    }
}
