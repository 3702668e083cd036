/*
 * Spaces out the horizontal thumbnail row. The first item gets itemSpacing on its right, the last
 * on its left, and each middle item gets it on both sides. Neighbours therefore sit two spacings
 * apart, and the two ends stay flush.
 */
package pk.oblenex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ThumbnailItemDecoration extends RecyclerView.ItemDecoration
{
    public final VideoPageFragment.ThumbnailAdapter adapter;

    public ThumbnailItemDecoration(VideoPageFragment.ThumbnailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Views with no adapter position, or a list with no adapter, keep the zero offsets set by
        // the superclass.
        if (adapter == null || pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (pos == 0) {
            // With a single item this branch applies, so that item only gets right spacing.
            outRect.set(0, 0, VideoPageFragment.ThumbnailAdapter.getItemSpacing(this.adapter), 0);
            return;
        }
        if (pos == adapter.getItemCount() - 1) {
            outRect.set(VideoPageFragment.ThumbnailAdapter.getItemSpacing(this.adapter), 0, 0, 0);
            return;
        }
        outRect.set(VideoPageFragment.ThumbnailAdapter.getItemSpacing(this.adapter), 0,
                VideoPageFragment.ThumbnailAdapter.getItemSpacing(this.adapter), 0);
    }
}
