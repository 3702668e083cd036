/*
 * Opens the topic detail screen for a tapped topic row, looking the topic up by position in the
 * TopicListAdapter it was built with. A position with no item is ignored.
 */
package app.product.list;

import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.domain.topic.model.TopicHotInfo;

import app.databinding.TopicHotInfoBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

public class TopicItemClickListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<TopicHotInfoBinding>> {

    public final TopicListAdapter adapter;

    public TopicItemClickListener(TopicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<TopicHotInfoBinding> holder, int position) {
        final TopicHotInfo item = this.adapter.getItem(position);
        if (item != null) {
            TopicDetailActivity.launch(item.topicId, holder.itemView.getContext());
        }
    }
}
