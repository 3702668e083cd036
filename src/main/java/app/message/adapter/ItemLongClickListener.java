/*
 * Long-click handler for each bound SysMsgAdapter row. It passes the holder and the bound position
 * to the adapter's item action listener, if one is set.
 */
package app.message.adapter;

import android.view.View;

import app.recycler.DataBindingViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final SysMsgAdapter adapter;
    public final DataBindingViewHolder holder;
    public final int position;

    public ItemLongClickListener(SysMsgAdapter adapter, DataBindingViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (SysMsgAdapter.getListener(adapter) != null) {
            SysMsgAdapter.getListener(adapter).onItemLongClick(holder, position);
        }
        // Returns true even without a listener, so the long press is always consumed and no click
        // follows it.
        return true;
    }
}
