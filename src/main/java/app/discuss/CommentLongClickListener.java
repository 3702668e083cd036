/*
 * Forwards a long press on a comment row to the adapter's item action listener, with the row
 * position fixed when the row was bound.
 */
package app.discuss;

import android.view.View;

public class CommentLongClickListener implements View.OnLongClickListener {
    public final DiscussAdapter adapter;
    public final int position;

    public CommentLongClickListener(DiscussAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public boolean onLongClick(View v) {
        if (DiscussAdapter.getItemClickListener(this.adapter) != null) {
            DiscussAdapter.getItemClickListener(this.adapter).onItemLongClick(v, this.position);
        }
        // Returns true so the long press counts as handled even when no listener is set.
        return true;
    }
}
