/*
 * Click listener for one draft row that asks the adapter to delete the draft at the position
 * captured when the row was bound.
 */
package app.ui.adapter;

import android.view.View;

/**
 * 草稿删除事件监听器
 */

public class DraftDeleteClickListener implements View.OnClickListener {

    public final DraftListAdapter adapter;
    public final int position;

    public DraftDeleteClickListener(DraftListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DraftListAdapter.requestDelete(adapter, position);
    }
}
