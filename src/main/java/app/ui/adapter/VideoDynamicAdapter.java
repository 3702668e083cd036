/*
 * Binds DynamicInfo entries to item_user_like rows, in a list where items do not span the full
 * width. Each row's image fills the width and takes a height that ScreenUtils.scaleHeight computes
 * from the video's width and height.
 */
package app.ui.adapter;

import app.databinding.DynamicHeaderBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.ScreenUtils;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velnodor.app.R;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class VideoDynamicAdapter extends DataBindingListAdapter<DynamicInfo, DynamicHeaderBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_like;
    }

    @Override
    public void bindItem(DataBindingViewHolder<DynamicHeaderBinding> holder, int position) {
        super.bindItem(holder, position);
        holder.binding.setDynamicInfo(getItems().get(position));
        // Reads the video's width and height, so each entry's video must be non-null.
        int width = getItems().get(position).video.width;
        int height = getItems().get(position).video.height;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.scaleHeight(width, height));
        holder.binding.dynamicImage.setLayoutParams(layoutParams);
        // Turns off clicks on the approve view for these rows.
        holder.binding.approveView.setClickable(false);
    }

    @Override
    public boolean isFullSpan() {
        return false;
    }
}
