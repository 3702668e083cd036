/*
 * Runnable posted by smoothScrollToPosition that animates to a position, using the RecyclerView
 * the adapter holds when it runs.
 */
package app.recycler;

public class SmoothScrollTask implements Runnable {

    public final BaseListAdapter adapter;
    public final int position;

    public SmoothScrollTask(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.recyclerView.smoothScrollToPosition(position);
    }
}
