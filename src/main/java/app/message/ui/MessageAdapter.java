package app.message.ui;

import app.databinding.ProfileHeaderBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import com.velnodor.app.R;

public final class MessageAdapter extends DataBindingListAdapter<MessageItemViewModel, ProfileHeaderBinding>
{
    public MessageActionListener listener;

    /**
     * Static accessor used by the click listeners; it may return null.
     */
    public static MessageActionListener getListener(MessageAdapter adapter) { return adapter.listener; }

    /**
     * 将所有未读条目置为已读并刷新
     */
    public void markAllRead() {
        // No items yet means nothing to mark.
        if (getItems() == null) {
            return;
        }
        // i is a data index; adapter positions are offset by the headers. With one header, item 0
        // is adapter position 1.
        for (int i = 0; i < getDataCount(); i++)
        {
            // Only unread rows are changed and redrawn.
            if (!getItem(i).read.get())
            {
                getItem(i).read.set(true);
                notifyItemChanged(getHeaderCount() + i);
            }
        }
    }

    /**
     * 将单个条目置为已读并刷新
     */
    public void markRead(int position)
    {
        // position is a data index, as captured in bindItem, not an adapter position.
        getItem(position).read.set(true);
        notifyItemChanged(position + getHeaderCount());
    }

    @Override
    public void bindItem(DataBindingViewHolder<ProfileHeaderBinding> holder, int position)
    {
        super.bindItem(holder, position);

        final ProfileHeaderBinding binding = holder.binding;

        // The same position is captured in all three listeners, so they must stay in step with the
        // bound item.
        binding.setItem(getItem(position));

        binding.setLeftClickListener(new ReplyClickListener(this, holder, position));

        binding.setRightClickListener(new ItemClickListener(this, holder, position));

        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }

    public void setOnItemClickListener(MessageActionListener messageActionListener)
    {
        this.listener = messageActionListener;
    }

    public interface MessageActionListener
    {
        void onReplyClick(DataBindingViewHolder<ProfileHeaderBinding> holder, int position);

        void onItemClick(DataBindingViewHolder<ProfileHeaderBinding> holder, int position);

        void onItemLongClick(DataBindingViewHolder<ProfileHeaderBinding> holder, int position);
    }

    /**
     * Every view type uses the same layout id.
     */
    @Override
    public int getLayoutId(int viewType) { return R.layout.item_message_comment; }
}
