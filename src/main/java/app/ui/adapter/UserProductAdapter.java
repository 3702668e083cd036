/*
 * Binds UserProduct entries to product_item rows and also serves as the row's type-name and icon
 * lookup. Both lookups give product types 1 and 2 their own entries and send every other value,
 * including 0 and negatives, to the movie entry.
 */
package app.ui.adapter;

import app.databinding.ProductItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import loadingstate.IntConverter;
import loadingstate.SubtitleProvider;

import com.velnodor.app.R;
import com.velnodor.domain.user.model.UserProduct;

public class UserProductAdapter extends DataBindingListAdapter<UserProduct, ProductItemBinding>
        implements SubtitleProvider, IntConverter {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_item;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ProductItemBinding> holder, int position) {
        // Binding happens here, after the base call, rather than in bindItem as in the other list
        // adapters.
        super.onBindViewHolder(holder, position);
        holder.binding.setProduct(getItems().get(position));
        holder.binding.setTypeNames((SubtitleProvider) this);
        holder.binding.setAttitudeIcons((IntConverter) this);
    }

    @Override
    public int convert(int productType) {
        switch (productType) {
            case 1:
                return R.drawable.product_type_tv;
            case 2:
                return R.drawable.product_type_variety;
            default:
                return R.drawable.product_type_movie;
        }
    }

    @Override
    public String getSubtitle(int productType) {
        String typeName;
        switch (productType) {
            case 1:
                // 1 gives "电视剧", 2 gives "综艺" and anything else gives "电影", matching the drawables
                // that convert chooses.
                typeName = "电视剧"; break;
            case 2:
                typeName = "综艺"; break;
            default:
                typeName = "电影";
        }
        return typeName;
    }
}
