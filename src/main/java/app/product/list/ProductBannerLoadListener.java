/*
 * Observes the banner adapter and, on a whole-data change, forgets the rank adapter's remembered
 * center position. It then queues a BannerPostRunnable on the banner list's view, so the texts of
 * the centered banner are worked out after the current change has been handled.
 */
package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.product.viewmodel.ProductBannerViewModel;

import app.banner.BannerSnapHelper;
import app.databinding.ProductBannerBinding;

/**
 * When new banners arrive, shows the texts of the one now in the middle.
 */
public class ProductBannerLoadListener extends RecyclerView.AdapterDataObserver {
    public final ProductRankAdapter adapter;
    public final ProductBannerBinding binding;
    public final BannerSnapHelper snapHelper;
    public final ProductBannerViewModel model;

    public ProductBannerLoadListener(ProductRankAdapter adapter, ProductBannerBinding binding, BannerSnapHelper snapHelper, ProductBannerViewModel model) {
        this.adapter = adapter;
        this.binding = binding;
        this.snapHelper = snapHelper;
        this.model = model;
    }

    /**
     * Only the whole-data notification is handled; the range insert, remove and move callbacks
     * keep their default no-op behaviour.
     */
    @Override
    public void onChanged() {
        // -1 is never a valid adapter position, so a center stored for the old data cannot be
        // mistaken for the current one.
        adapter.lastCenterPosition = -1;
        binding.bannerList.post(new BannerPostRunnable(adapter, binding, model));
    }
}
