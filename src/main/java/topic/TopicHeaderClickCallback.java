/*
 * Click handler for the topic header's product list. It reads the tapped position back from the
 * adapter and opens that product's detail screen, using the clicked row's context.
 */
package topic;

import androidx.databinding.ViewDataBinding;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.domain.topic.model.TopicProductInfo;

import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

/**
 * Opens the detail of a product shown in the topic header.
 */
public class TopicHeaderClickCallback implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ViewDataBinding>> {
    public final TopicDetailHeaderAdapter adapter;

    public TopicHeaderClickCallback(TopicDetailHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<ViewDataBinding> holder, int position) {
        TopicProductInfo item = adapter.getItem(position);
        // If the adapter gives no item for the position, the tap does nothing.
        if (item != null) {
            ProductDetailActivity.start(holder.itemView.getContext(), item.id);
        }
    }
}
