/*
 * Adapter that binds DynamicItemViewModel items into approve_item2, using one layout for every
 * position and sizing the image view from each item's precomputed height.
 */
package app.dynamic;

import app.databinding.ApproveItemBinding2;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;

public class DynamicListAdapter<T extends DynamicItemViewModel> extends
    DataBindingListAdapter<T, ApproveItemBinding2> {

  @Override public void onAttachedToRecyclerView(
      final RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Declares that adapter content changes don't resize the RecyclerView itself, letting it skip
    // a full layout pass on item updates.
    recyclerView.setHasFixedSize(true);
  }

  @Override public int getLayoutId(final int viewType) {
    return R.layout.approve_item2;
  }

  @Override
  public void bindItem(
      final DataBindingViewHolder<ApproveItemBinding2> holder,
      final int position) {
    final DynamicItemViewModel item = getItem(position);
    // A null item leaves the holder showing whatever it was last bound to.
    if (item == null) return;
    holder.binding.setItem(item);
    final ViewGroup.LayoutParams layoutParams = holder.binding.imageView
        .getLayoutParams();
    layoutParams.height = item.imageHeight.get();
    holder.binding.imageView.setLayoutParams(layoutParams);
    // Applies the bindings now instead of on the next frame, so a recycled holder never draws the
    // previous item's data.
    holder.binding.executePendingBindings();
  }
}
