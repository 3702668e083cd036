/*
 * Pauses the image loader for the row's context while a row is settling after a fling, and resumes
 * it on every other scroll state.
 */
package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrapper.ImageLoader;

/**
 * Pauses image loading while a horizontal row of the Product tab is flung.
 */
public class RankScrollListener extends RecyclerView.OnScrollListener {
    public final ProductRankAdapter adapter;

    public RankScrollListener(ProductRankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Both dragging and idle resume loading, so images still load while a finger moves the row
        // slowly.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            ImageLoader.with(recyclerView.getContext()).pause();
        } else {
            ImageLoader.with(recyclerView.getContext()).resume();
        }
    }
}
