/*
 * Forwards a click on a draft row to the adapter's item click callback, passing the holder and the
 * bind-time position.
 */
package app.ui.adapter;

import app.databinding.ItemDraftBinding;
import app.recycler.DataBindingViewHolder;

import android.view.View;

public class DraftItemClickListener implements View.OnClickListener {

    public final DraftListAdapter adapter;
    public final DataBindingViewHolder<ItemDraftBinding> holder;
    /**
     * The index captured when the row was bound; it is not re-read at click time.
     */
    public final int position;

    public DraftItemClickListener(DraftListAdapter adapter,
            DataBindingViewHolder<ItemDraftBinding> holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is optional; when none is set, the click does nothing.
        if (DraftListAdapter.getItemClickCallback(adapter) != null) {
            DraftListAdapter.getItemClickCallback(adapter).onItemClick(holder, position);
        }
    }
}
