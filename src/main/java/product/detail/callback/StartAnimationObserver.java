/*
 * Subscriber that starts the activity's start animator each time a result arrives. The integer
 * value itself is not used.
 */
package product.detail.callback;

import app.rx.ResultSubscriber;
import com.velnodor.app.product.activity.ProductDetailActivity;

public class StartAnimationObserver extends ResultSubscriber<Integer> {
    public final ProductDetailActivity activity;

    public StartAnimationObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer value) throws Exception {
        ProductDetailActivity.getStartAnimator(activity).start();
    }
}
