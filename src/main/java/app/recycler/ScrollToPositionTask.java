/*
 * Runnable posted by scrollToPosition that jumps to a position, using the RecyclerView the adapter
 * holds when it runs.
 */
package app.recycler;

public class ScrollToPositionTask implements Runnable {

    public final BaseListAdapter adapter;
    public final int position;

    public ScrollToPositionTask(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.recyclerView.scrollToPosition(position);
    }
}
