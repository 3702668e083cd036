/*
 * Forwards a long press on a reply row with its bound position, and always consumes the press.
 */
package app.discuss;

import android.view.View;

public class ReplyLongClickListener implements View.OnLongClickListener {
  public final DiscussAdapter adapter;
  public final int position;

  public boolean onLongClick(View v) {
    if (DiscussAdapter.getItemClickListener(adapter) != null) {
      DiscussAdapter.getItemClickListener(adapter).onItemLongClick(v, position);
    }
    return true;
  }

  public ReplyLongClickListener(DiscussAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
