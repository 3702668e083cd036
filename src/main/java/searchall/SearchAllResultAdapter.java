/*
 * Binds DynamicItemViewModel items into approve_item layouts and sets each item's image height
 * from its video's width and height.
 */
package searchall;

import android.view.ViewGroup;

import app.databinding.ApproveItemBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.ScreenUtils;
import com.velnodor.app.R;

public final class SearchAllResultAdapter extends DataBindingListAdapter<DynamicItemViewModel, ApproveItemBinding> {
    @Override
    public void bindItem(DataBindingViewHolder<ApproveItemBinding> dataBindingViewHolder, int n) {
        super.bindItem(dataBindingViewHolder, n);
        // The item is set on the binding before the image is resized. The layout params are then
        // assigned back so the view applies the new height.
        dataBindingViewHolder.binding.setItem(this.getItem(n));

        DynamicItemViewModel item = this.getItem(n);
        ViewGroup.LayoutParams layoutParams =
            dataBindingViewHolder.binding.imageView.getLayoutParams();
        // For a null item the image keeps whatever height its layout params already hold.
        if (item != null) {
            // dynamicInfo and its video must be non-null here, because both are dereferenced to
            // get the size.
            layoutParams.height =
                ScreenUtils.scaleHeight(item.dynamicInfo.video.width, item.dynamicInfo.video.height);
        }
        dataBindingViewHolder.binding.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId(int n) {
        return R.layout.approve_item;
    }
}
