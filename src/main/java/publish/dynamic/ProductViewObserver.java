/*
 * Applies a fetched ViewInfo to the draft: its viewType becomes the product point and the product
 * view is refreshed.
 */
package publish.dynamic;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.steps.DynamicActivity;
import com.velnodor.domain.product.model.ViewInfo;

/**
 * 商品浏览类型结果观察者：更新 Dynamic 与 UI。
 */
public class ProductViewObserver extends PObserver<ViewInfo> {

    public final DynamicActivity activity;

    public ProductViewObserver(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onNext(ViewInfo viewInfo) {
        // 仅当返回结果属于当前动态的 productId 时更新
        if (DynamicActivity.getDynamic(activity).getProductId() == viewInfo.productId) {
            // The id check drops late results, e.g. a reply for product 7 that arrives after
            // product 9 was picked.
            DynamicActivity.getDynamic(activity).setProductPoint(viewInfo.viewType);
            activity.refreshProductView();
        }
    }
}
