/*
 * Binds each TopicHotInfo to the list_item_topic layout, which serves every view type.
 */
package topic;

import com.velnodor.app.R;
import com.velnodor.domain.topic.model.TopicHotInfo;

import app.databinding.AbstractTopicHotItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

/**
 * Rows of the topic list screen.
 */
public class TopicListAdapter extends DataBindingListAdapter<TopicHotInfo, AbstractTopicHotItemBinding> {

    @Override
    public void bindItem(DataBindingViewHolder<AbstractTopicHotItemBinding> holder, int position) {
        super.bindItem(holder, position);
        holder.binding.setHotInfo(getItem(position));
        // Runs the pending binding at once, so the row shows the new item before it is drawn
        // rather than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_topic;
    }
}
