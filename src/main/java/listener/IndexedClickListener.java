/*
 * Turns a click on one view into an indexed callback: each instance keeps the index it was built
 * with and passes it, together with the clicked view, to the shared ItemClickCallback.
 */
package listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int index;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.index, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int i, View view);
    }
}
