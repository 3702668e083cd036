package app.product.list;

import com.velnodor.app.product.view.BannerRecyclerView;
import com.velnodor.app.product.viewmodel.ProductBannerViewModel;

import app.databinding.ProductBannerBinding;

/**
 * Fades the banner texts out towards the middle of a step and in again, switching them to the
 * banner now in the middle.
 */
public class BannerScrollChangedListener implements BannerRecyclerView.OnScrollChangedListener {
    public final ProductRankAdapter adapter;
    public final ProductBannerBinding binding;
    public final ProductBannerViewModel model;

    public BannerScrollChangedListener(ProductRankAdapter adapter, ProductBannerBinding binding, ProductBannerViewModel model) {
        this.adapter = adapter;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void onScrolled(float endScrollOffset, float progress) {
        // 1 at rest (progress 0), 0 halfway through a step.
        float alpha = Math.abs(1f - 2f * Math.abs(progress));
        binding.titleText.setAlpha(alpha);
        binding.subtitleText.setAlpha(alpha);
        adapter.updateCenterItem(model, binding);
    }
}
