/*
 * Runnable that marks every data row changed: it starts at the stored header offset and uses the
 * data count read when it runs.
 */
package app.recycler;

public class NotifyChangedTask implements Runnable {

    public final ListChangeCallback callback;
    public final int position;

    public NotifyChangedTask(ListChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback.adapter.notifyItemRangeChanged(position, callback.adapter.getDataCount());
    }
}
