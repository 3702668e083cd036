/*
 * Routes touches through a GestureDetector only while a double-click listener is set; otherwise
 * the RelativeLayout's normal click handling runs. With the detector active, onSingleTapConfirmed
 * calls performClick, so the ordinary click listener fires only after the double-tap timeout
 * passes with no second tap. A double tap goes to the double-click listener instead.
 */
package com.velnodor.base.view.extendview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells a single tap from a double tap once it has a double-click listener:
 * the click listener then runs only for a tap that no second tap follows.
 */
public class ExtendRelativeLayout extends RelativeLayout {

    public interface OnSingleClickListener extends View.OnClickListener {
    }

    public interface OnDoubleClickListener {
        void onDoubleClick(View view);
    }

    public OnDoubleClickListener doubleClickListener;
    public final GestureDetector gestureDetector;

    public ExtendRelativeLayout(Context context) {
        this(context, null);
    }

    public ExtendRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event keeps the detector receiving the rest of the
                // gesture so that it can recognise taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doubleClickListener.onDoubleClick(ExtendRelativeLayout.this);
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Setting the listener back to null restores plain click behaviour from the next event.
        if (doubleClickListener == null) {
            return super.onTouchEvent(event);
        }
        return gestureDetector.onTouchEvent(event);
    }
}
