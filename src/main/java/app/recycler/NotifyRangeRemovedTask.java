/*
 * Runnable that reports removed rows whose start ListChangeCallback already shifted past the
 * header row; the count is passed as given.
 */
package app.recycler;

public class NotifyRangeRemovedTask implements Runnable {

    public final ListChangeCallback callback;
    public final int positionStart;
    public final int itemCount;

    public NotifyRangeRemovedTask(ListChangeCallback callback, int positionStart, int itemCount) {
        this.callback = callback;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public void run() {
        callback.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
