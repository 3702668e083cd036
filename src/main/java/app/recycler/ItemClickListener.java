/*
 * Click handler for one data holder. It ignores rows that no longer have an adapter position and
 * subtracts the header row. When an interval is set it drops rapid clicks, then calls the
 * adapter's item listener.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener implements View.OnClickListener {

    public final BaseListAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // With one header, adapter row 3 becomes data index 2.
        position -= adapter.getHeaderCount();
        // The rapid check runs only for valid positions, so an ignored click does not move the
        // timestamp.
        if (BaseListAdapter.getClickInterval(adapter) > 0 && BaseListAdapter.checkRapidClick(adapter)) return;
        //noinspection unchecked
        BaseListAdapter.getItemClickListener(adapter).onItemClick(holder, position);
    }
}
