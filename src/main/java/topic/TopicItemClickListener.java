/*
 * Opens the topic detail screen for a tapped hot-topic row. The adapter position indexes the list
 * provider's model to get that item's topicId, which is passed with the list activity to
 * TopicDetailActivity.launch. The view holder is not used.
 */
package topic;

import app.databinding.AbstractTopicHotItemBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.app.topic.activity.TopicListActivity;

public class TopicItemClickListener
        implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<AbstractTopicHotItemBinding>> {

    private final TopicListActivity activity;

    public TopicItemClickListener(
            TopicListActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            DataBindingViewHolder<AbstractTopicHotItemBinding> holder,
            int position
    ) {
        TopicDetailActivity.launch(activity.getViewModel().listProvider
                .getModel().getItem(position).topicId, activity);
    }
}
