package com.velnodor.app.view;

/**
 * The staggered grid of the app's lists; refreshLayout reassigns the spans of the laid-out items so
 * that gaps left by removed or resized items close.
 */
public class StaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void refreshLayout() {
        invalidateSpanAssignments();
    }
}
