package app.banner;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.product.view.BannerRecyclerView;

/**
 * Pads the first and last banner so that each one can scroll to the middle of the screen.
 */
public class BannerItemDecoration extends RecyclerView.ItemDecoration {
    public final BannerRecyclerView view;

    public BannerItemDecoration(BannerRecyclerView view) {
        this.view = view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        int side = (int) ((BannerRecyclerView.screenWidthOf(view) - BannerRecyclerView.itemWidthOf(view)) / 2);
        outRect.left = position == 0 ? side : 0;
        outRect.right = position == state.getItemCount() - 1 ? side : 0;
    }
}
