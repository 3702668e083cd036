/*
 * Binds TopicHotInfo items to the topic_hot_info layout, showing each topic's participant count.
 * It also registers a listener that opens the tapped topic's detail.
 */
package app.product.list;

import android.view.View;

import com.velnodor.app.R;
import com.velnodor.domain.topic.model.TopicHotInfo;

import app.databinding.TopicHotInfoBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.NumberFormatter;

public class TopicListAdapter extends DataBindingListAdapter<TopicHotInfo, TopicHotInfoBinding> {

    public TopicListAdapter() {
        super();
        this.setOnItemClickListener(new TopicItemClickListener(this));
    }

    // Once more than ten topics are loaded, only eleven entries are shown
    @Override
    public int getItemCount() {
        // E.g. 25 loaded topics give 11 entries, while 7 topics give whatever the base count is.
        return getDataCount() > 10 ? 11 : super.getItemCount();
    }

    @Override
    public void bindItem(final DataBindingViewHolder<TopicHotInfoBinding> holder, final int position) {
        super.bindItem(holder, position);
        final TopicHotInfo item = this.getItem(position);
        if (item == null) {
            return;
        }
        holder.binding.setTopicHotInfo(item);
        holder.binding.rankText.setText(
                holder.itemView.getResources().getString(R.string.current_take_part,
                                                         NumberFormatter.formatLargeNumber(
                                                                 item.partPeopleNum, "%sw")));
        // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not the
        // count is positive; the text is set either way.
        holder.binding.rankText.setVisibility(item.partPeopleNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // Applies the new topic data to the views now instead of waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int dataViewType) {
        return R.layout.topic_hot_info;
    }
}
