/*
 * Binds TopicHotInfo rows into one layout and sends each tap to one of three optional listeners,
 * chosen by the row's state. The listeners are set after construction, and a tap whose listener is
 * null is dropped.
 */
package adapter;

import app.R;
import app.databinding.AbstractTopicHotItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import com.velnodor.domain.topic.model.TopicHotInfo;

/**
 * Topics to pick for a post. The topic already chosen, if any, is the first row and is marked
 * useSelected; tapping it drops it, tapping another row picks that one.
 */
public class TopicHotAdapter extends DataBindingListAdapter<TopicHotInfo, AbstractTopicHotItemBinding> {
    public TopicRemoveListener removeListener;
    public TopicSelectListener selectListener;
    public TopicClickListener2 clickListener;

    public TopicHotAdapter() {
        setOnItemClickListener((holder, position) -> {
            TopicHotInfo item = getItem(position);
            // useSelected is checked first, so a chosen row goes to selectListener even when it
            // also carries a positive topicId.
            if (item.useSelected) {
                if (selectListener != null) selectListener.onSelect(item, position);
            } else if (item.topicId > 0) {
                if (removeListener != null) removeListener.onRemove(item, position);
            } else if (clickListener != null) {
                clickListener.onClick(item, position);
            }
        });
    }

    public void setRemoveListener(TopicRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setSelectListener(TopicSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setClickListener(TopicClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_topic;
    }

    @Override
    public void bindItem(DataBindingViewHolder<AbstractTopicHotItemBinding> holder, int position) {
        holder.binding.setHotInfo(getItem(position));
    }
}
