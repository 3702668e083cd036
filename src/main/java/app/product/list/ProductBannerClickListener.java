/*
 * Opens the detail screen for a tapped entry of a dynamic banner list. It hands over the full item
 * list of the adapter it was built with, so the detail screen knows the position within that list.
 */
package app.product.list;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.product.adapter.ProductBannerDynamicAdapter;

import app.databinding.BannerDynamicBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

public class ProductBannerClickListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<BannerDynamicBinding>> {

    public final ProductBannerDynamicAdapter adapter;

    public ProductBannerClickListener(ProductBannerDynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<BannerDynamicBinding> vh, final int position) {
        // The clicked item view supplies both the context and the view passed along. The page name
        // marks the product banner page as the source.
        AwesomeDetailActivity.startDetailFromList(vh.itemView.getContext(), VideoDataManager.PageName.PRODUCT_BANNER_PAGE, vh.itemView, position, this.adapter.getItems());
    }
}
