/*
 * Lays all children out in one horizontal row: the first at the full width of the layout, the rest
 * at their natural widths beyond its right edge. It reveals them by scrolling the layout itself.
 * onInterceptTouchEvent takes over a gesture once it moves horizontally past the touch slop, and
 * onTouchEvent turns each move into a scroll clamped between 0 and the menu width. downX, lastX
 * and dragging carry the gesture between these calls.
 */
package com.velnodor.base.view.swipedel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children form a menu to its right. A
 * leftward drag slides the menu in; on release the row snaps open past half the menu's width and
 * closed otherwise.
 */
public class SwipeMenuLayout extends ViewGroup {
    public final int touchSlop;
    public float downX;
    public float lastX;
    public boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * This is the sum of the measured widths of every child after the first, so it is meaningful
     * only after a measure pass; with only the content child it is 0 and the row cannot open.
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content child gets exactly the layout's width, and the menu children are
            // measured unconstrained so that they report their own width.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is stretched to the layout's height and placed directly after the
            // previous one, so the menu starts where the content ends.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture records its start point and clears the drag flag, so it is not
                // intercepted until it moves far enough.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked; once it passes the slop, the parent is
                // asked not to intercept the rest of the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // lastX minus the current x is positive when the finger moves left, which raises
                // the scroll and pulls the menu in. Example: scroll 0, lastX 300 and x 260 give
                // 40, then the value is clamped to the range 0 to menu width.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200-px menu, a release at scroll 101 opens fully to 200, and one at 100
                // closes to 0.
                scrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0, 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
