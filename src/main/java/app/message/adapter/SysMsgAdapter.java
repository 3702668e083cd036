/*
 * List adapter for system message rows. Every row uses the avatar item layout, is bound to its
 * SysMsgItem and gets new click and long-click handlers that report through one optional
 * OnItemActionListener. markRead sets an item's read flag and redraws its row.
 */
package app.message.adapter;

import app.databinding.AvatarItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.R;

import java.util.List;

public final class SysMsgAdapter extends DataBindingListAdapter<SysMsgItem, AvatarItemBinding> {

    /**
     * Called by ItemClickListener and ItemLongClickListener with the holder and the position the
     * row was bound at.
     */
    public interface OnItemActionListener {
        void onItemClick(DataBindingViewHolder<AvatarItemBinding> holder, int position);

        void onItemLongClick(DataBindingViewHolder<AvatarItemBinding> holder, int position);
    }


    public OnItemActionListener listener;


    public SysMsgAdapter() {
        this(null);
    }

    public SysMsgAdapter(List<SysMsgItem> data) {
        super(data);
    }


    public void markRead(int position) {
        SysMsgItem item = getItem(position);
        item.read.set(true);
        // notifyItemChanged takes an adapter position, so the header count is added to the data
        // position used by getItem; with one header, item 0 is redrawn at row 1.
        notifyItemChanged(position + getHeaderCount());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.avatar_item;
    }


    @Override
    public void onBindViewHolder(DataBindingViewHolder<AvatarItemBinding> holder, int position) {
        // The base class binds first. Setting the model and new listeners afterwards replaces
        // whatever a recycled holder still carried.
        super.onBindViewHolder(holder, position);
        holder.binding.setModel(getItem(position));
        holder.binding.setClickListener(new ItemClickListener(this, holder, position));
        holder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, position));
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public static OnItemActionListener getListener(SysMsgAdapter adapter) {
        return adapter.listener;
    }


}
