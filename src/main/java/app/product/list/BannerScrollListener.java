/*
 * Works in one of two modes, picked by the constructor used. Built with a view, it passes each
 * horizontal scroll step to that banner view. Built with an adapter, model and binding, it
 * refreshes the centred banner's texts when scrolling stops.
 */
package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.product.view.BannerRecyclerView;
import com.velnodor.app.product.viewmodel.ProductBannerViewModel;

import app.databinding.ProductBannerBinding;

/**
 * Feeds the banner's scroll distance to the banner itself, and when it comes to rest shows the
 * centred banner's texts.
 */
public class BannerScrollListener extends RecyclerView.OnScrollListener {
    public BannerRecyclerView view;
    public ProductRankAdapter adapter;
    public ProductBannerViewModel model;
    public ProductBannerBinding binding;

    /**
     * Here adapter stays null, so onScrollStateChanged does nothing.
     */
    public BannerScrollListener(BannerRecyclerView view) {
        this.view = view;
    }

    /**
     * Here view stays null, so onScrolled does nothing.
     */
    public BannerScrollListener(ProductRankAdapter adapter, ProductBannerViewModel model, ProductBannerBinding binding) {
        this.adapter = adapter;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view != null) {
            // Only the horizontal distance dx is passed on; dy is dropped.
            BannerRecyclerView.dispatchScrollDelta(view, dx);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            adapter.updateCenterItem(model, binding);
        }
    }
}
