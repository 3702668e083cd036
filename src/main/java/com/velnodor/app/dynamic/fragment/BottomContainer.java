/*
 * Lets a bottom panel be dragged down and snap back or close. It follows touch drags that start in
 * the drag handle's vertical band, and nested scrolls that the inner RecyclerView cannot use.
 * Dragging and nested scrolling both move the panel through translationY. On ACTION_UP the panel
 * either calls SwipeListener.onDragClose, when it has moved past a quarter of the list height, or
 * animates back to 0. The animating flag, set by the animator callbacks, makes touches pass
 * straight through while the panel snaps back. onFinishInflate must run before any touch, because
 * dispatchTouchEvent reads the three child views it looks up.
 */
package com.velnodor.app.dynamic.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;

public class BottomContainer extends RelativeLayout implements NestedScrollingParent2, Animator.AnimatorListener {
    public SwipeListener listener;
    /**
     * Minimum translation in pixels that a handle drag must reach before the panel follows the
     * finger.
     */
    public final int dragThreshold = 60;
    public ObjectAnimator translationAnimator;
    /**
     * True from animator start to end; while set, dispatchTouchEvent skips all drag handling.
     */
    public boolean animating = false;
    /**
     * Set by ACTION_DOWN inside the handle band and cleared on UP or CANCEL; only then do MOVE
     * events translate the panel.
     */
    public boolean dragging = false;
    public ImageView arrowImage;
    public LinearLayout dragHandle;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public BottomContainer(Context context) {
        this(context, null);
    }

    public BottomContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // When the panel is pushed down and the child scrolls upward in content (dy > 0), the
        // panel rises first. The whole dy is reported as consumed, so the list does not scroll
        // until the panel is back at 0. Example: translation 100, dy 30 gives 70. Translation 20,
        // dy 30 is clamped to 0 while still consuming 30.
        float translationY = getTranslationY();
        if (translationY > 0 && dy > 0) {
            float n = translationY - dy;
            consumed[1] = dy;
            if (n < 0) {
                consumed[1] += 0;
                n = 0;
            }
            this.setTranslationY(n);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Flings (non-touch scrolls) never move the panel; only finger-driven leftovers do.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        // Scroll the child could not use moves the panel. Negative leftover at the list top pulls
        // it down: translation 0 with dyUnconsumed -40 gives 40. Positive leftover lifts it,
        // clamped at 0.
        if (dyUnconsumed != 0) {

            float n = getTranslationY() - dyUnconsumed;
            this.setTranslationY(n < 0 ? 0 : n);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // The layout manager is fetched lazily on the first fling, since recyclerView is only
        // assigned in onFinishInflate.
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        // A fast fling with velocityY below -6000 closes the panel only when item 0 is fully
        // visible. Returning false lets the child still perform the fling.
        if (velocityY < -6000) {
            if (listener != null) {
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) { //检查recyclerView是否完全滚动到顶部
                    listener.onDragClose();
                }
            }
        }
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts every nested scroll on any axis and of any type, so all child scrolls reach the
        // callbacks above.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {

    }

    @Override
    public void onStopNestedScroll(View target, int type) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (animating) return super.dispatchTouchEvent(event);
        // A press on the arrow image goes to the children untouched, so its own click handling
        // still works.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isPointInView(arrowImage, event.getRawX(), event.getRawY())) {
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && isPointInVerticalRange(dragHandle, event.getRawY())) {
            dragging = true;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (dragging) {
                float n = getTranslationY();
                if (n >= 0) {
                    // event.getY() is relative to this already-translated view, so it is added to
                    // the current translation. Example: translation 0 and y 80 gives 80, which
                    // exceeds 60 and moves the panel; y 50 leaves it in place.
                    n = event.getY() + n;
                    n = n < 0 ? 0 : n;
                    if (n > dragThreshold)
                        this.setTranslationY(n);
                }
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (getTranslationY() != 0)
                resetPosition();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                dragging = false;
            }
            // UP runs this check even when no handle drag happened, so a pull-down made through
            // nested scrolling also closes or snaps back. Example: a list 800 px tall closes past
            // 200 px.
            if (getTranslationY() > recyclerView.getHeight() * 1 / 4) {
                if (listener != null) {
                    listener.onDragClose();
                    return super.dispatchTouchEvent(event);
                }
            }
            if (getTranslationY() != 0)
                resetPosition();
        }
        return super.dispatchTouchEvent(event);
    }

    public void resetPosition() {
        // Animates translationY from its current value to 0 over 500 ms. This view is the animator
        // listener, so animating guards touches during the snap-back.
        float toY = 0;
        translationAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), toY);
        translationAnimator.addListener(this);
        translationAnimator.setDuration(500);
        translationAnimator.start();
    }


    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Compares raw screen coordinates against the view's on-screen rectangle built from measured
     * size, with edges counting as inside.
     */
    public final boolean isPointInView(View v, float x, float y) {
        int[] points = new int[2];
        v.getLocationOnScreen(points);
        int top = points[1];
        int left = points[0];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        return (y >= top && y <= bottom) && (x >= left && x <= right);
    }

    public final boolean isPointInVerticalRange(View v, float y) {
        int[] points = new int[2];
        v.getLocationOnScreen(points);
        int top = points[1];
        int bottom = top + v.getMeasuredHeight();
        return y >= top && y <= bottom;
    }

    @Override
    public void onFinishInflate() {
        // Children are looked up by id, so the inflated layout must contain recycler_view,
        // drag_handle and arrow_image.
        recyclerView = findViewById(R.id.recycler_view);
        dragHandle = findViewById(R.id.drag_handle);
        arrowImage = findViewById(R.id.arrow_image);
        super.onFinishInflate();
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public interface SwipeListener {
        void onDragClose();
    }
}
