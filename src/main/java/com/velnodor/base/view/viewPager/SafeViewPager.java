/*
 * A ViewPager whose swiping can be turned off through noScroll. It also absorbs
 * IllegalArgumentException from the base touch handling by reporting the event as not handled.
 */
package com.velnodor.base.view.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SafeViewPager extends ViewPager {
    /**
     * When true, both touch overrides return false before ViewPager sees the event, so a drag
     * neither starts nor moves a page. setCurrentItem is not overridden, so it still changes
     * pages.
     */
    public boolean noScroll = false;

    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (noScroll) return false;
            else return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // The exception is swallowed and the event is reported as not consumed, so the pager
            // just skips that event.
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (noScroll) return false;
            else return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }

    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
