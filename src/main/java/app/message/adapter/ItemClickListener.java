/*
 * Click handler created for each bound SysMsgAdapter row. It passes the row's holder and its bound
 * position to the adapter's item action listener, and does nothing while no listener is set.
 */
package app.message.adapter;

import android.view.View;

import app.recycler.DataBindingViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final SysMsgAdapter adapter;
    public final DataBindingViewHolder holder;
    public final int position;

    public ItemClickListener(SysMsgAdapter adapter, DataBindingViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (SysMsgAdapter.getListener(adapter) != null) {
            SysMsgAdapter.getListener(adapter).onItemClick(holder, position);
        }
    }
}
