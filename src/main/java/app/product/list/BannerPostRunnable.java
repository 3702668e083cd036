package app.product.list;

import com.velnodor.app.product.viewmodel.ProductBannerViewModel;

import app.databinding.ProductBannerBinding;

/**
 * Shows the centred banner's texts once the banner list has laid out, and makes them open it.
 */
public class BannerPostRunnable implements Runnable {
    public final ProductRankAdapter adapter;
    public final ProductBannerBinding binding;
    public final ProductBannerViewModel model;

    public BannerPostRunnable(ProductRankAdapter adapter, ProductBannerBinding binding, ProductBannerViewModel model) {
        this.adapter = adapter;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void run() {
        adapter.updateCenterItem(model, binding);
        binding.titleText.setOnClickListener(adapter.clickListener);
        binding.subtitleText.setOnClickListener(adapter.clickListener);
    }
}
