package com.velnodor.app.awesome.ui.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.PageChangeListener;
import widget.PageScrollListener;
import widget.PageSnapHelper;

/**
 * A vertical, non-reversed list that snaps items to the top and reports the settled page to
 * pageListener.
 */
public class VideoPageLayoutManger extends LinearLayoutManager {

    public RecyclerView recyclerView;
    public PageChangeListener pageListener;
    public RecyclerView.j_2 scrollListener = new PageScrollListener(VideoPageLayoutManger.this);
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
     * Falls back to 0 when no snapped view is found, its holder is missing, or its position is
     * negative.
     */
    public int getCurrentPosition() {
        int position = 0;
        View adsorbView = snapHelper.c(this);
        if (adsorbView != null) {
            RecyclerView.v_2 holder = recyclerView.d(adsorbView);
            if (holder != null) {
                position = holder.g();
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
    public void g(int state) {
        // Reports only when the state equals SCROLL_STATE_IDLE, a listener is set and e() equals
        // VERTICAL.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null && e() == RecyclerView.VERTICAL) {
            pageListener.a(getCurrentPosition());
        }
    }

    @Override
    public int a(int dx, RecyclerView.o_2 recycler, RecyclerView.s_2 state) {
        // Returns 0 without calling super when e() is HORIZONTAL or the delta is zero. Otherwise
        // it records the last non-zero delta in scrollDistance, which is shared with b.
        if (e() == HORIZONTAL || dx == 0) {
            return 0;
        }
        scrollDistance = dx;
        return super.a(dx, recycler, state);
    }

    @Override
    public int b(int dy, RecyclerView.o_2 recycler, RecyclerView.s_2 state) {
        if (e() == HORIZONTAL || dy == 0) {
            return 0;
        }
        scrollDistance = dy;
        return super.b(dy, recycler, state);
    }


    @Override
    public void b(RecyclerView view) {
        if (view == null) {
            throw new IllegalArgumentException("The attach RecycleView must not null!!");
        }
        super.b(view);
        recyclerView = view;
        if (snapHelper == null) {
            initSnapHelper();
        }
        try {
            // The snap helper is attached only when the RecyclerView has no fling listener yet. An
            // IllegalStateException is only printed, so the scroll listener is still added.
            if (recyclerView.getOnFlingListener() == null) {
                snapHelper.a(recyclerView);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        recyclerView.a(scrollListener);
    }

    @Override
    public void b(RecyclerView view, RecyclerView.o_2 recycler) {
        // Removes the scroll listener; the recyclerView field keeps its last value.
        super.b(view, recycler);
        if (recyclerView != null) {
            recyclerView.b(scrollListener);
        }
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }
}
