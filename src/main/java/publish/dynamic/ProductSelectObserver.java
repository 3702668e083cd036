/*
 * Applies a Tap chosen in the product picker to the current draft, fetching the product point when
 * it arrives as 0, closing the picker once a named product is chosen, and refreshing the product
 * view.
 */
package publish.dynamic;

import androidx.lifecycle.Observer;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.app.publish.steps.DynamicActivity;


/**
 * 产品选择结果观察者：
 * 1. 写入 productId / productName / productPoint / productImage；
 * 2. 若 productPoint 为 0 则请求商品信息；
 * 3. 若产品名非空且弹窗已添加则关闭弹窗；
 * 4. 最后刷新产品展示视图。
 */
public class ProductSelectObserver implements Observer<Tap> {

    public final DynamicActivity activity;

    public ProductSelectObserver(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onChanged(Tap tap) {
        DynamicActivity.getDynamic(activity).setProductId(
                tap.getId());
        DynamicActivity.getDynamic(activity).setProductName(
                tap.getTitle());
        DynamicActivity.getDynamic(activity).setProductPoint(
                tap.getProductPoint());
        DynamicActivity.getDynamic(activity).setProductImage(
                tap.getUrl());

        // Checked after the copy, so a Tap that carried a point of 0 triggers a fetch by the same
        // id.
        if (DynamicActivity.getDynamic(activity).getProductPoint() == 0) {
            activity.fetchProduct(tap.getId());
        }
        // getTitle must not be null here or isEmpty throws; an empty title leaves the picker open.
        if (!tap.getTitle().isEmpty() && DynamicActivity.getStateHolder(activity).isAdded()) {
            DynamicActivity.getStateHolder(activity).dismiss();
        }

        // Runs in every case, after all four draft fields are set.
        activity.refreshProductView();
    }
}
