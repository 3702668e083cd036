/*
 * Forwards a tap on a like row to the adapter's ItemActionListener, together with the row's holder
 * and the position captured when that row was bound.
 */
package ItemViewModels;

import app.databinding.UserItemBinding;
import app.recycler.DataBindingViewHolder;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    private LikeMsgAdapter adapter;
    private DataBindingViewHolder<UserItemBinding> item;
    private int position;

    public ItemClickListener(LikeMsgAdapter likeMsgAdapter, DataBindingViewHolder<UserItemBinding> item, int position) {
        this.adapter = likeMsgAdapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener stays null until setItemActionListener is called, so taps before
        // then are dropped instead of being forwarded.
        if (LikeMsgAdapter.getListener(adapter) != null) {
            LikeMsgAdapter.getListener(adapter).onItemClick(item, position);
        }
    }
}
