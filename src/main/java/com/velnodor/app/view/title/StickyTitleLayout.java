/*
 * An AppBarLayout that builds its own CollapsingToolbarLayout holding a hidden Toolbar, then moves
 * every child it is given into it, so XML content ends up inside the collapsing layout. Adding a
 * TitleBarLayout gives the Toolbar that child's height. Offset changes become a 0-to-1 fraction
 * and an end flag, which are passed to the listener set through setOnOffsetChangedListener.
 */
package com.velnodor.app.view.title;

import app.util.AppLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnodor.app.R;

public class StickyTitleLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
    public Context context;

    public Toolbar toolbar;

    public CollapsingToolbarLayout collapsingToolbar;

    public OffsetChangedListener offsetChangedListener;

    public StickyTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (params != null) {
            collapsingToolbar.addView(child, params);
        } else {
            collapsingToolbar.addView(child);
        }
        if (child instanceof TitleBarLayout) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            // Copies the raw layout height, so a MATCH_PARENT or WRAP_CONTENT child passes that
            // constant on, not a measured size.
            layoutParams.height = child.getLayoutParams().height;
            toolbar.setLayoutParams(layoutParams);
            ((CollapsingToolbarLayout.LayoutParams) child.getLayoutParams()).setCollapseMode(1);
        }
    }

    /**
     * 初始化基础布局。
     */
    public final void initLayout() {
        LayoutParams lpCollapsingToolbar = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpCollapsingToolbar.setScrollFlags(3);
        collapsingToolbar = new CollapsingToolbarLayout(context);
        collapsingToolbar.setLayoutParams(lpCollapsingToolbar);

        toolbar = new Toolbar(context);
        CollapsingToolbarLayout.LayoutParams lpToolbar = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpToolbar.setCollapseMode(1);
        toolbar.setLayoutParams(lpToolbar);
        // INVISIBLE hides the Toolbar while keeping the space it takes in layout.
        toolbar.setVisibility(View.INVISIBLE);
        collapsingToolbar.addView(toolbar);

        // super.addView skips the redirecting override; calling addView here would try to put the
        // collapsing layout inside itself.
        super.addView(collapsingToolbar, -1, generateDefaultLayoutParams());
        addOnOffsetChangedListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered again on every attach because onDetachedFromWindow removes it.
        addOnOffsetChangedListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        removeOnOffsetChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOnOffsetChangedListener(OffsetChangedListener listener) {
        offsetChangedListener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (offsetChangedListener != null) {
            // Requires a descendant with id toolbarTitle; otherwise findViewById returns null and
            // this line throws.
            float toolbarHeight = (float) appBarLayout.findViewById(R.id.toolbarTitle).getHeight();
            //偏移距离
            float headerOffset = appBarLayout.getHeight() - toolbarHeight;
            //偏移比例
            float percent = (headerOffset + i) / headerOffset;

            // Example: an app bar of 300 px with a title of 100 px gives headerOffset 200. Then i
            // = -50 gives percent 0.75, and i = -200 gives percent 0 with isOffsetEnd true, the
            // only case where this exact comparison holds.
            boolean isOffsetEnd = Float.compare(-i, headerOffset) == 0;

            AppLog.log("onOffsetChanged: " + headerOffset + ":" + i + ":" + percent + ":" + isOffsetEnd);


            offsetChangedListener.onOffsetChanged(appBarLayout, i, percent, isOffsetEnd);
        }
    }


    public interface OffsetChangedListener {
        /**
         * 监听 AppBarLayout 滑动的偏移量变化。
         *
         * @param appBarLayout  当前的 AppBarLayout。
         * @param i             偏移量值，负数，数值表示向上滑动的距离。
         * @param percent       滑动比例。最大为 1，最小为 0。
         * @param isOffsetEnd   偏移到终点标志。
         */
        void onOffsetChanged(AppBarLayout appBarLayout, int i, float percent, boolean isOffsetEnd);
    }


    /**
     * Does the same computation for listeners registered directly on an AppBarLayout. Subclasses
     * implement only the four-argument method, and the app bar must likewise contain a
     * toolbarTitle view.
     */
    public static abstract class AbstractOffsetChangedListener
            implements AppBarLayout.OnOffsetChangedListener, OffsetChangedListener {

        public AbstractOffsetChangedListener() {
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            float toolbarHeight = (float) appBarLayout.findViewById(R.id.toolbarTitle).getHeight();
            //偏移距离
            float headerOffset = appBarLayout.getHeight() - toolbarHeight;
            //偏移比例
            float percent = (headerOffset + i) / headerOffset;

            boolean isOffsetEnd = Float.compare(-i, headerOffset) == 0;

            AppLog.log("onOffsetChanged: " + headerOffset + ":" + i + ":" + percent + ":" + isOffsetEnd);

            onOffsetChanged(appBarLayout, i, percent, isOffsetEnd);
        }

    }

}
