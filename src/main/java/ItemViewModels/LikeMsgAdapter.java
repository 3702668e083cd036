/*
 * Data-binding list adapter for like rows: it binds each LikeItem to the item_message_like layout
 * and attaches click and long-click listeners that forward to a single ItemActionListener. Screens
 * set that listener once, and markRead updates one row's state.
 */
package ItemViewModels;

import app.databinding.UserItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import com.velnodor.app.R;

import java.util.List;

public final class LikeMsgAdapter extends DataBindingListAdapter<LikeItem, UserItemBinding> {

    private ItemActionListener listener;

    public interface ItemActionListener {

        void onItemClick(DataBindingViewHolder<UserItemBinding> holder, int position);

        void onItemLongClick(DataBindingViewHolder<UserItemBinding> holder, int position);
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public LikeMsgAdapter() {
        this(null);
    }

    public LikeMsgAdapter(List<LikeItem> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int itemViewType) {
        // 条目布局
        return R.layout.item_message_like;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<UserItemBinding> holder, int position) {
        // The superclass bind runs first, then the row model and fresh listeners are set. Each
        // listener carries this bind's position, so it matches the data only until rows shift.
        super.onBindViewHolder(holder, position);
        holder.binding.setUserViewModel(getItem(position));
        holder.binding.setClickListener(new ItemClickListener(this, holder, position));
        holder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }


    /**
     * The read flag is flipped on the model, then the row is redrawn at its adapter position.
     */
    public void markRead(int position) {
        getItem(position).read.set(true);
        // Adapter positions count header views before the data, so a data index is shifted by
        // getHeaderCount; with one header, data index 2 is adapter row 3.
        notifyItemChanged(position + getHeaderCount());
    }

    /**
     * May return null until setItemActionListener is called, so callers check before use.
     */
    public static ItemActionListener getListener(LikeMsgAdapter adapter) {
        return adapter.listener;
    }
}
