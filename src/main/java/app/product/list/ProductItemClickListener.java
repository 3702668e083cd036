/*
 * Turns a tap on a product card into opening the product detail screen. The product id is found by
 * looking up the tapped position in the ProductListAdapter the listener was built with.
 */
package app.product.list;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.domain.product.model.SimpleProductInfo;

import app.databinding.UserCardInfoBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

public class ProductItemClickListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<UserCardInfoBinding>> {

    public final ProductListAdapter adapter;

    public ProductItemClickListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<UserCardInfoBinding> holder, final int position) {
        // The item at the tapped position is cast to SimpleProductInfo, and only its productId is
        // passed on.
        ProductDetailActivity.start(holder.itemView.getContext(),
                                ((SimpleProductInfo) this.adapter.getItem(position)).productId);
    }
}
