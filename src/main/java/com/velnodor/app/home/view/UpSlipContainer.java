/*
 * A LinearLayout that reports an upward swipe. onTouchEvent records the Y where the finger goes
 * down and compares it with the Y on release. When the finger moved up farther than the touch
 * slop, it calls the listener set through setListener. All shorter constructors delegate to the
 * four-argument one, which reads the touch slop once.
 */
package com.velnodor.app.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.velnodor.app.dynamic.fragment.BottomContainer;

public class UpSlipContainer extends LinearLayout {
    public Context context;
    public BottomContainer.SwipeListener slideListener;
    public float touchDownY;
    public float touchUpY;
    /**
     * Scaled for screen density by ViewConfiguration, so the threshold is in pixels.
     */
    public final int touchSlop;

    public UpSlipContainer(Context context) {
        this(context, null);
    }

    public UpSlipContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpSlipContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public UpSlipContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                // Returning true claims the gesture, so this view keeps receiving the move and up
                // events; without it ACTION_UP would not reach this method.
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                touchUpY = event.getY();
                // An upward swipe longer than the touch slop notifies the listener
                if ((touchDownY - touchUpY) > touchSlop) {
                    if (null != slideListener) {
                        slideListener.onDragClose();
                    }
                }
                break;

        }
        return super.onTouchEvent(event);
    }


    public void setListener(BottomContainer.SwipeListener listener) {
        slideListener = listener;
    }
}
