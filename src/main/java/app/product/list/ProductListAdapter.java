/*
 * Binds SimpleProductInfo items to the user_card_info layout and registers a click listener that
 * opens the matching product's detail. For each bound row, the cover, name and product type name
 * go to the avatar, subtitle and description. The title is chosen from the score or the wish
 * count.
 */
package app.product.list;

import com.velnodor.app.R;
import com.velnodor.domain.product.model.SimpleProductInfo;

import app.databinding.UserCardInfoBinding;
import app.product.ProductTypes;
import app.push.TextFormatUtils;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.NumberFormatter;

public class ProductListAdapter extends DataBindingListAdapter<SimpleProductInfo, UserCardInfoBinding> {

    public ProductListAdapter() {
        super();
        // The listener keeps a reference back to this adapter so it can look items up by position.
        setOnItemClickListener(new ProductItemClickListener(this));
    }

    @Override
    public void bindItem(DataBindingViewHolder<UserCardInfoBinding> holder,
                            int position) {
        super.bindItem(holder, position);
        final SimpleProductInfo product = this.getItem(position);
        // For a null item nothing beyond the base bind is set.
        if (product == null) {
            return;
        }
        holder.binding.setAvatarUrl(product.cover);
        holder.binding.setSubtitle(product.productName);
        // A score in range is shown first. Otherwise a positive wish count is shown, shortened
        // through the "%sw" pattern. If neither applies, the title is cleared.
        if(TextFormatUtils.isPercentInRange(product.score)) {
            holder.binding.setTitle(
                    holder.itemView.getContext().getString(R.string.product_score, product.score + ""));
        }else if(product.wishNum > 0){
            String wishStr = NumberFormatter.formatLargeNumber(product.wishNum, "%sw");
            holder.binding.setTitle(
                    holder.itemView.getContext().getString(R.string.product_wish, wishStr));
        }else{
            holder.binding.setTitle(null);
        }
        // ProductTypes turns the numeric productType into a display name.
        holder.binding.setDescription(ProductTypes.getName(product.productType));
    }

    @Override
    public int getLayoutId(int dataViewType) {
        return R.layout.user_card_info;
    }
}
