/*
 * Turns data-list changes into adapter notifications. Each handler adds the header count to its
 * positions, as read when the change arrives, and passes a notify task to the adapter's executor,
 * for example with one header, an insertion at data index 2 becomes a notifyItemRangeInserted at
 * 3.
 */
package app.recycler;

import androidx.databinding.ObservableList;

public class ListChangeCallback extends ObservableList.OnListChangedCallback {

    public final BaseListAdapter adapter;

    public ListChangeCallback(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        // A whole-list change is reported as a change to every data row, starting right after the
        // header row.
        int position = adapter.getHeaderCount();
        BaseListAdapter.getExecutor(adapter).execute(new NotifyChangedTask(this, position));
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        positionStart += adapter.getHeaderCount();
        BaseListAdapter.getExecutor(adapter).execute(new NotifyRangeChangedTask(this, positionStart, itemCount));
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        positionStart += adapter.getHeaderCount();
        BaseListAdapter.getExecutor(adapter).execute(new NotifyRangeInsertedTask(this, positionStart, itemCount));
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        fromPosition += adapter.getHeaderCount();
        toPosition += adapter.getHeaderCount();
        // Only the two positions are forwarded, so this is reported as the move of a single row.
        BaseListAdapter.getExecutor(adapter).execute(new NotifyItemMovedTask(this, fromPosition, toPosition));
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        positionStart += adapter.getHeaderCount();
        BaseListAdapter.getExecutor(adapter).execute(new NotifyRangeRemovedTask(this, positionStart, itemCount));
    }
}
