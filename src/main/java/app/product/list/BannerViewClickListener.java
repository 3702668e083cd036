/*
 * A click listener that looks up the banner now in the middle of the list and opens its product
 * detail page with the item's productId.
 */
package app.product.list;

import android.view.View;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductBannerViewModel;
import com.velnodor.domain.product.model.SimpleProductInfo;

import app.databinding.ProductBannerBinding;

/**
 * Opens the detail of the banner in the middle.
 */
public class BannerViewClickListener implements View.OnClickListener {
    public final ProductRankAdapter adapter;
    public final ProductBannerViewModel model;
    public final ProductBannerBinding binding;

    public BannerViewClickListener(ProductRankAdapter adapter, ProductBannerViewModel model, ProductBannerBinding binding) {
        this.adapter = adapter;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so the banner centred now is opened, not the one
        // centred when the listener was set.
        SimpleProductInfo item = model.bannerAdapter.getItem(binding.bannerList.getCenterItemPosition());
        // With no item at that position the click does nothing.
        if (item != null) {
            ProductDetailActivity.start(v.getContext(), item.productId);
        }
    }
}
