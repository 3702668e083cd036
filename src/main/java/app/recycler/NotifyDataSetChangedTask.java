/*
 * Runnable that tells the adapter its whole data set changed, header and footer rows included.
 */
package app.recycler;

public class NotifyDataSetChangedTask implements Runnable {

    public final BaseListAdapter adapter;

    public NotifyDataSetChangedTask(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
