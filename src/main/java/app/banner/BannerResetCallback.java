package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.product.view.BannerRecyclerView;

/**
 * New banner data starts again at the first banner; the layout that follows rescales the items
 * (RecyclerView reports onScrolled(0, 0) after each layout).
 */
public class BannerResetCallback extends RecyclerView.AdapterDataObserver {
    public final BannerRecyclerView view;

    public BannerResetCallback(BannerRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        view.scrollToPosition(0);
        view.scrollOffset = 0;
    }
}
