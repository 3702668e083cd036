/*
 * Runnable that reports one row moving between two adapter positions, both shifted by the header
 * count before the task was built.
 */
package app.recycler;

public class NotifyItemMovedTask implements Runnable {

    public final ListChangeCallback callback;
    public final int fromPosition;
    public final int toPosition;

    public NotifyItemMovedTask(ListChangeCallback callback, int fromPosition, int toPosition) {
        this.callback = callback;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public void run() {
        callback.adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
