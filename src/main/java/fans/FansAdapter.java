/*
 * Shows FollowItem rows with the item_message_fans layout. Each bind sets the row's item on its
 * binding and attaches a FanLongClickListener, which reaches the stored ItemLongClickListener
 * through getListener. markRead sets an item's read flag and refreshes that row.
 */
package fans;

import java.util.List;

import app.databinding.UserFollowBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import com.velnodor.app.R;

public final class FansAdapter extends DataBindingListAdapter<FollowItem, UserFollowBinding> {

    public ItemLongClickListener listener;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_message_fans;
    }

    public FansAdapter() {
        // Passes a null initial list to the superclass.
        this(null);
    }

    public FansAdapter(List<FollowItem> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<UserFollowBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setUser(getItem(position));
        // A new listener is made on each bind, carrying the holder and the position used by that
        // bind.
        holder.binding.getRoot().setOnLongClickListener(new FanLongClickListener(this, holder, position));
    }

    public void setOnItemClickListener(ItemLongClickListener listener) {
        this.listener = listener;
    }

    public static ItemLongClickListener getListener(FansAdapter adapter) {
        return adapter.listener;
    }

    public void markRead(int position) {
        getItem(position).readed.set(true);
        // Adapter rows include headers, so the item index is shifted by getHeaderCount(); with one
        // header, item 0 refreshes row 1.
        notifyItemChanged(position + getHeaderCount());
    }

    public interface ItemLongClickListener {
        void onItemLongClick(DataBindingViewHolder<UserFollowBinding> holder, int position);
    }
}
