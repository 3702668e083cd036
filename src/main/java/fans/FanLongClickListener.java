/*
 * Forwards a long press on a fans row to the ItemLongClickListener stored in FansAdapter, passing
 * the row's holder and the position it was bound with; nothing is called when no listener is set.
 */
package fans;

import android.view.View;

import app.databinding.UserFollowBinding;
import app.recycler.DataBindingViewHolder;

public class FanLongClickListener implements View.OnLongClickListener {

    public final DataBindingViewHolder<UserFollowBinding> holder;
    public final int position;
    public final FansAdapter adapter;

    public FanLongClickListener(FansAdapter adapter,
                                DataBindingViewHolder<UserFollowBinding> holder,
                                int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (FansAdapter.getListener(adapter) != null) {
            FansAdapter.getListener(adapter).onItemLongClick(holder, position);
        }
        // Returns true even when no listener is set, so the long press is always consumed.
        return true;
    }
}
