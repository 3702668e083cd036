/*
 * A video view the user can drag within screen bounds, with a DragFrameWindow outline shown while
 * it moves. Touches are handled only when a frame window is set and movable is true. A down event
 * records the raw touch point and the view's start position, move events shift that start by the
 * finger's travel and clamp it into the allowed box, and any other action ends the drag.
 * setWindowPosition applies a position at once after layout; before layout it defers until
 * onLayout posts a DragViewUpdater.
 */
package com.velnodor.app.publish.pk;

import app.publish.ui.Spacing;
import app.util.ScreenUtils;

import pk.oblenex.DragViewUpdater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 拖动的小窗口
 */
public class DragVideoView extends TXCloudVideoView {
    public interface DragListener {
        void onDragStart();

        void onDragEnd();
    }

    public @Nullable
    DragListener listener;

    //范围检测
    public final static int minX = (int) (0.10f * ScreenUtils.getScreenWidth()) + Spacing.DEFAULT_SPACING;
    /**
     * Both lower bounds are 10% of the screen dimension plus the default spacing, computed once
     * when the class loads.
     */
    public final static int minY = (int) (0.10f * ScreenUtils.getScreenHeight()) + Spacing.DEFAULT_SPACING;
    /**
     * The upper bounds are filled in on the first down event, once the view's own size is known.
     */
    public int maxX;
    public int maxY;

    //拖动
    public float touchDownX;
    public float touchDownY;
    public float startX;
    public float startY;
    public int windowX;
    public int windowY;
    //尺寸
    public int viewWidth;
    public int viewHeight;
    public final Rect visibleRect = new Rect();
    /**
     * Set when setWindowPosition runs before layout and cleared by the next onLayout.
     */
    public boolean pendingMove;
    //框的外观
    @Nullable
    public DragFrameWindow frameWindow;

    public boolean movable;

    public DragVideoView(Context context) {
        super(context);
    }

    public DragVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DragVideoView(SurfaceView surface) {
        super(surface);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Clearing the flag before posting keeps later layout passes from posting again; the
        // posted DragViewUpdater runs after the current layout pass.
        if (pendingMove) {
            pendingMove = false;
            post(new DragViewUpdater(this));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frameWindow == null) {
            return false;
        }
        if (!movable) {
            // Hides the outline so it cannot stay visible after dragging is turned off.
            frameWindow.setVisibility(GONE);
            return false;
        }
        frameWindow.getGlobalVisibleRect(visibleRect);
        float eventXPosition;
        float eventYPosition;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                startX = getX();
                startY = getY();
                // Bounds are computed only while viewWidth is still 0, so a later resize leaves
                // maxX and maxY at their first values.
                if (viewWidth == 0) {
                    viewWidth = getWidth();
                    viewHeight = getHeight();
                    maxX = ScreenUtils.getScreenWidth() - minX - viewWidth;
                    maxY = ScreenUtils.getScreenHeight() - minY - viewHeight;
                }
                if (listener != null) {
                    listener.onDragStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: down at raw x 500 with the view at x 300, then the finger at 560, gives
                // a target x of 360 before clamping.
                eventXPosition = (event.getRawX() - touchDownX) + startX;
                eventYPosition = (event.getRawY() - touchDownY) + startY;
                if (Float.compare(eventXPosition, minX) >= 0 && Float.compare(eventXPosition, maxX) <= 0) {
                    setX(eventXPosition);
                } else {
                    // A target below minX snaps to minX; any other out-of-range target snaps to
                    // maxX.
                    setX(Float.compare(eventXPosition, minX) < 0 ? minX : maxX);
                }
                if (Float.compare(eventYPosition, minY) >= 0 && Float.compare(eventYPosition, maxY) <= 0) {
                    setY(eventYPosition);
                } else {
                    setY(Float.compare(eventYPosition, minY) < 0 ? minY : maxY);
                }
                frameWindow.setVisibility(VISIBLE);
                return true;
            // Up, cancel and every other masked action end the drag, hide the outline and report
            // the event as not consumed.
            default:
                if (listener != null) {
                    listener.onDragEnd();
                }
                frameWindow.setVisibility(GONE);
                return false;
        }
    }

    public void setFrameWindow(DragFrameWindow window) {
        this.frameWindow = window;
    }

    public void setWindowPosition(int x, int y) {
        this.windowX = x;
        this.windowY = y;
        if (isLaidOut()) {
            setX(x);
            setY(y);
        } else {
            this.pendingMove = true;
        }
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }
}
