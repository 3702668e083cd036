/*
 * Vertical LinearLayoutManager that snaps items with a PageSnapHelper built with Gravity.TOP. On
 * attach it records the RecyclerView, attaches the helper unless a fling listener is already set,
 * and registers scrollListener, which it removes on detach. When scrolling goes idle, it reports
 * the snapped item's adapter position to pageListener. Each non-zero scroll delta is kept in
 * scrollDistance for readers of the static getter. getCurrentPosition uses the recorded
 * RecyclerView, so the manager must be attached first.
 */
package com.velnodor.app.awesome.ui.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.PageChangeListener;
import widget.PageScrollListener;
import widget.PageSnapHelper;

public class VideoPageLayoutManger extends LinearLayoutManager {

    public RecyclerView recyclerView;
    public PageChangeListener pageListener;
    /**
     * Built with this manager; added to the RecyclerView on each attach and removed on detach.
     */
    public RecyclerView.OnChildAttachStateChangeListener scrollListener = new PageScrollListener(VideoPageLayoutManger.this);
    /**
     * Last non-zero scroll delta in pixels; its sign gives the direction.
     */
    public int scrollDistance;
    public PageSnapHelper snapHelper;

    public VideoPageLayoutManger(Context context) {
        super(context, VERTICAL, false);
        initSnapHelper();
    }

    public static PageChangeListener getPageListener(VideoPageLayoutManger manger) {
        return manger.pageListener;
    }

    public static int getScrollDistance(VideoPageLayoutManger manger) {
        return manger.scrollDistance;
    }


    /**
     * Finds the view the snap helper would settle on and returns its adapter position. It returns
     * 0 when there is no such view or the position is NO_POSITION (-1), as during pending adapter
     * changes.
     */
    public int getCurrentPosition() {
        int position = 0;
        View adsorbView = snapHelper.findSnapView(this);
        if (adsorbView != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(adsorbView);
            if (holder != null) {
                position = holder.getAdapterPosition();
                if (position < 0) {
                    position = 0;
                }
            }
        }
        return position;
    }

    public final void initSnapHelper() {
        snapHelper = new PageSnapHelper(Gravity.TOP);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Reports only when the state equals SCROLL_STATE_IDLE, a listener is set and the
        // orientation is VERTICAL.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null && getOrientation() == RecyclerView.VERTICAL) {
            pageListener.onPageSelected(getCurrentPosition());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns 0 without calling super when the orientation is HORIZONTAL or the delta is zero. Otherwise
        // it records the last non-zero delta in scrollDistance, which is shared with scrollVerticallyBy.
        if (getOrientation() == HORIZONTAL || dx == 0) {
            return 0;
        }
        scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL || dy == 0) {
            return 0;
        }
        scrollDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Rejected before super, so no state is recorded for a null view.
        if (view == null) {
            throw new IllegalArgumentException("The attach RecycleView must not null!!");
        }
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Recreates the helper if it has been cleared.
        if (snapHelper == null) {
            initSnapHelper();
        }
        try {
            // Skips attaching when any fling listener is already set, including this helper from
            // an earlier attach; an IllegalStateException from attaching is only logged, and
            // attach continues.
            if (recyclerView.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(recyclerView);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Added on each attach; the removal on detach keeps it registered once per attachment.
        recyclerView.addOnChildAttachStateChangeListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // The RecyclerView reference is kept after detach.
        if (recyclerView != null) {
            recyclerView.removeOnChildAttachStateChangeListener(scrollListener);
        }
    }

    /**
     * Passing null stops page reports.
     */
    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }
}
