/*
 * Forwards a long press on a like row to the adapter's ItemActionListener, passing the row's
 * holder and the position captured when it was bound.
 */
package ItemViewModels;

import app.databinding.UserItemBinding;
import app.recycler.DataBindingViewHolder;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    private LikeMsgAdapter adapter;
    private DataBindingViewHolder<UserItemBinding> item;
    private int position;

    public ItemLongClickListener(LikeMsgAdapter likeMsgAdapter, DataBindingViewHolder<UserItemBinding> item, int position) {
        this.adapter = likeMsgAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (LikeMsgAdapter.getListener(adapter) != null) {
            LikeMsgAdapter.getListener(adapter).onItemLongClick(item, position);
        }
        // Returning true consumes the long press even when no listener is set, so a long press
        // never also fires the row's normal click.
        return true;
    }
}
