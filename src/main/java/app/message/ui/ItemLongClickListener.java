package app.message.ui;

import android.view.View;

import app.recycler.DataBindingViewHolder;

/**
 * Reads the adapter's listener at click time, so a listener set after binding still gets the
 * press.
 */
public class ItemLongClickListener implements View.OnLongClickListener {

    public final MessageAdapter adapter;
    public final DataBindingViewHolder message;
    public final int position;

    public ItemLongClickListener(MessageAdapter adapter, DataBindingViewHolder message, int position) {

        this.adapter = adapter;

        this.message = message;

        this.position = position;
    }

    @Override
    public boolean onLongClick(View view)
    {
        if (MessageAdapter.getListener(adapter) != null) {

            MessageAdapter.getListener(adapter).onItemLongClick(message, position);
        }

        // Returns true even with no listener, so the long press is always consumed.
        return true;
    }

}
