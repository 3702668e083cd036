/*
 * Builds the tab pager when an integer value arrives. It creates a tab adapter from the product
 * id, the loaded dynamic count and the received value, then stores it on the activity. It attaches
 * the adapter to the view pager and binds the indicator to it.
 */
package product.detail.callback;

import androidx.lifecycle.Observer;

import app.product.list.ProductDetailTabAdapter;
import com.velnodor.app.product.activity.ProductDetailActivity;

public class PagerSetupObserver implements Observer<Integer> {
    public final ProductDetailActivity activity;

    public PagerSetupObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer value) {
        // productInfo is read without a check, so it must be loaded before this fires.
        ProductDetailActivity.setPagerAdapter(activity, new ProductDetailTabAdapter(activity, activity.getSupportFragmentManager(), activity.productId, ProductDetailActivity.getInfoViewModel(activity).productInfo.dynamicNum, value.intValue(), 0));
        ProductDetailActivity.getPagerBinding(activity).viewPager.setAdapter(ProductDetailActivity.getTabAdapter(activity));
        // A limit of count − 1 keeps every tab alive offscreen; for example, four tabs give a
        // limit of three.
        ProductDetailActivity.getPagerBinding2(activity).viewPager.setOffscreenPageLimit(ProductDetailActivity.getTabAdapter(activity).getCount() - 1);
        ProductDetailActivity.getIndicatorBinding(activity).pagerIndicator.setViewPager(ProductDetailActivity.getPagerBinding3(activity).viewPager);
    }
}
