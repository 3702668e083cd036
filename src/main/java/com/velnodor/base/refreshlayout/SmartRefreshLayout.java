/*
 * Drives a header above and a footer below the content from one pull offset, spinner. A touch that
 * moves past the slop in a direction canPull allows is taken from the child; each move then shifts
 * spinner by half the finger's travel, and moveSpinner translates the three views and, only while
 * dragging, picks the pull state. On release the content animates to the header's or footer's
 * height and enters Refreshing or Loading, telling the OnLoadListener, or animates back to 0.
 * finishRefresh and finishLoadMore let the component show its finished look for the time it asks,
 * then animate back to 0 and None. state, spinner, dragging and the single running animator are
 * shared by all of these paths.
 */
package com.velnodor.base.refreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.velnodor.base.refreshlayout.constant.RefreshState;

import listener.OnLoadListener;
import refresh2.FooterFactory;
import refresh2.HeaderFactory;
import refresh2.RefreshComponent;
import refresh2.RefreshFooter;
import refresh2.RefreshHeader;
import refresh2.RefreshKernel;
import refresh2.RefreshLayout;
import spinner.SpinnerStyle;

/**
 * Pull-to-refresh layout: a header above the content and a footer below it. Pulling the content
 * down past the header's height refreshes, pulling it up past the footer's height loads more; the
 * OnLoadListener is told, and finishRefresh / finishLoadMore bring the content back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshKernel {

    /**
     * Shared by every instance; onAttachedToWindow uses them only when no header or footer child
     * was found.
     */
    public static HeaderFactory defaultHeaderFactory;
    public static FooterFactory defaultFooterFactory;

    public static void setDefaultRefreshHeaderCreator(HeaderFactory factory) {
        defaultHeaderFactory = factory;
    }

    public static void setDefaultRefreshFooterCreator(FooterFactory factory) {
        defaultFooterFactory = factory;
    }

    public RefreshComponent header;
    public RefreshComponent footer;
    public View content;
    public RefreshState state = RefreshState.None;
    public OnLoadListener loadListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean enableAutoLoadMore = true;
    public boolean enableOverScrollBounce = true;
    public boolean enableOverScrollDrag = false;
    public boolean noMoreData;
    public int headerHeight;
    public int footerHeight;
    /**
     * How far the content is pulled: positive down (header shows), negative up (footer shows).
     */
    public int spinner;
    /**
     * The distance a finger must travel before a pull starts, so taps and small jitters stay with
     * the content.
     */
    public final int touchSlop;
    public float startY;
    public float lastY;
    public boolean dragging;
    public ValueAnimator animator;
    public final RefreshLayout kernel = new Kernel();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both default to 60 dp; on a screen of density 3 that is 180 px.
        headerHeight = footerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /**
     * The children that are a header or a footer become them; the first other child is the content.
     */
    public final void findChildren() {
        // The header and footer checks come first, so a header or footer child is never taken as
        // the content; only the first header and the first footer found are kept.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshComponent) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshComponent) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers a layout built in code, where onFinishInflate never found the children.
        if (content == null) {
            findChildren();
        }
        if (header == null && defaultHeaderFactory != null) {
            header = defaultHeaderFactory.createHeader(getContext(), this);
        }
        if (footer == null && defaultFooterFactory != null) {
            footer = defaultFooterFactory.createFooter(getContext(), this);
        }
        // attach adds only a component that has no parent yet, so a header or footer declared in
        // XML is not added a second time.
        attach(header, headerHeight);
        attach(footer, footerHeight);
        // Passes on a noMoreData flag that setNoMoreData may have set before the footer existed.
        if (footer instanceof RefreshFooter) {
            ((RefreshFooter) footer).delegateNoMoreData(noMoreData);
        }
    }

    public final void attach(RefreshComponent component, int height) {
        if (component != null && component.getView().getParent() == null) {
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            // The component is told its height and twice its height as the pull limit.
            component.onInitialized(kernel, height, height * 2);
        }
    }

    public RefreshComponent getRefreshHeader() {
        return header;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Header and footer get the full width at their exact heights; any other child fills
            // the area inside the padding. Only the sizes of the specs are used, whatever their
            // modes.
            if (header != null && child == header.getView()) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else if (footer != null && child == footer.getView()) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header != null && child == header.getView()) {
                // The header sits just above the top edge and the footer just below the bottom,
                // outside the layout's bounds, until moveSpinner translates them into view.
                child.layout(0, -headerHeight, child.getMeasuredWidth(), 0);
            } else if (footer != null && child == footer.getView()) {
                child.layout(0, height, child.getMeasuredWidth(), height + footerHeight);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning dragging keeps events with the child until a pull begins; from then on they
        // come to onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                // lastY is reset at take-over so the slop distance already travelled does not make
                // the content jump.
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Repeats the take-over check for gestures that reach this method directly because
                // no child kept the down event.
                if (!dragging && Math.abs(ev.getY() - startY) > touchSlop && canPull(ev.getY() - startY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // Example: with spinner at 30 and the finger 80 px higher than lastY, next is
                    // 30 - 40 = -10, which the clamp below turns into 0.
                    int next = spinner + (int) ((ev.getY() - lastY) / 2);
                    // The pull never crosses over to the other side.
                    moveSpinner(spinner > 0 ? Math.max(0, next) : spinner < 0 ? Math.min(0, next) : next);
                    lastY = ev.getY();
                }
                // Every action returns true, so the layout keeps the whole gesture once it arrives
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    public final boolean canPull(float dy) {
        // No new pull starts while a refresh or load is running.
        if (content == null || state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        if (dy > 0) {
            // A downward pull needs the content already at its top, an upward one needs it at its
            // bottom, and each needs its component and its enable flag.
            return enableRefresh && header != null && !content.canScrollVertically(-1);
        }
        return enableLoadMore && footer != null && !content.canScrollVertically(1);
    }

    /**
     * Sets spinner and the content's offset; the header moves only for positive values and the
     * footer only for negative ones.
     */
    public final void moveSpinner(int value) {
        spinner = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(value, 0));
            if (value >= 0) {
                // The fraction is value over the header height, for example 90 of 180 px gives
                // 0.5.
                header.onMoving(dragging, value / (float) headerHeight, value, headerHeight, headerHeight * 2);
            }
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(value, 0));
            if (value <= 0) {
                footer.onMoving(dragging, -value / (float) footerHeight, -value, footerHeight, footerHeight * 2);
            }
        }
        // States are picked only during a finger drag, so frames of animateSpinner, where dragging
        // is false, never overwrite the state it sets.
        if (dragging) {
            if (value > 0) {
                setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (value < 0) {
                // With noMoreData set, a pull past the footer's height stays PullUpToLoad, so
                // release cancels it instead of loading.
                setState(-value >= footerHeight && !noMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    /**
     * Only a pull that ended past the threshold refreshes or loads; the content then settles at
     * the header's height above or the footer's height below instead of going back to 0.
     */
    public final void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            header.onReleased(this, headerHeight, headerHeight * 2);
            animateSpinner(headerHeight, RefreshState.Refreshing);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            footer.onReleased(this, footerHeight, footerHeight * 2);
            animateSpinner(-footerHeight, RefreshState.Loading);
        } else {
            // A spinner of 0 or below counts as an upward cancel.
            setState(spinner > 0 ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animateSpinner(0, RefreshState.None);
        }
    }

    /**
     * Moves the content to target, then enters the given state (and tells the listener).
     */
    public final void animateSpinner(int target, final RefreshState then) {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
        // would otherwise set the old animation's state.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // The new animation starts from the current spinner, so a running one is picked up where
        // it stopped.
        animator = kernel.createAnimator(target);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the state change so that finishAnimation and later calls see no
                // running animator.
                animator = null;
                setState(then);
                if (then == RefreshState.Refreshing) {
                    header.onStartAnimator(SmartRefreshLayout.this, headerHeight, headerHeight * 2);
                    if (loadListener != null) loadListener.onRefresh(SmartRefreshLayout.this);
                } else if (then == RefreshState.Loading) {
                    footer.onStartAnimator(SmartRefreshLayout.this, footerHeight, footerHeight * 2);
                    if (loadListener != null) loadListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        animator.start();
    }

    /**
     * A repeat of the current state is ignored, so components are not told twice.
     */
    public void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        // A component is also told when its side's state is left, for example RefreshFinish to
        // None, since None belongs to neither side.
        if (header != null && (newState.isHeader || old.isHeader)) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null && (newState.isFooter || old.isFooter)) {
            footer.onStateChanged(this, old, newState);
        }
    }

    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    /**
     * The check runs after the delay on the UI thread and does nothing unless a refresh is still
     * running. Example: delay 0 and a header asking 500 ms show RefreshFinish for 500 ms, then 250
     * ms of animation back to 0.
     */
    public SmartRefreshLayout finishRefresh(int delay, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing && header != null) {
                    int wait = header.onFinish(SmartRefreshLayout.this, success);
                    setState(RefreshState.RefreshFinish);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateSpinner(0, RefreshState.None);
                        }
                    }, wait);
                }
            }
        }, delay);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /**
     * Always reports success to the footer.
     */
    public SmartRefreshLayout finishLoadMore(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Loading && footer != null) {
                    int wait = footer.onFinish(SmartRefreshLayout.this, true);
                    setState(RefreshState.LoadFinish);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateSpinner(0, RefreshState.None);
                        }
                    }, wait);
                }
            }
        }, delay);
        return this;
    }

    /**
     * Stored as well as passed on, so a footer attached later still receives it in
     * onAttachedToWindow.
     */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer instanceof RefreshFooter) {
            ((RefreshFooter) footer).delegateNoMoreData(noMoreData);
        }
        return this;
    }

    public SmartRefreshLayout setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        this.enableAutoLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        this.enableOverScrollBounce = enable;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enable) {
        this.enableOverScrollDrag = enable;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * requestLayout makes measure and layout use the new height; the values handed to the header
     * in onInitialized are not sent again.
     */
    @Override
    public RefreshKernel setHeaderHeight(int height) {
        this.headerHeight = height;
        requestLayout();
        return this;
    }

    @Override
    public RefreshKernel setLoadMoreEnabled(boolean enable) {
        setEnableLoadMore(enable);
        return this;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Params of any other type fail this check, so ViewGroup converts them through
     * generateLayoutParams(ViewGroup.LayoutParams).
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * A child's params: how a component moves and the colour drawn behind it.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public SpinnerStyle spinnerStyle;
        public int backgroundColor;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * What the layout hands its header and footer to drive it.
     */
    public class Kernel implements RefreshLayout {
        /**
         * Each frame goes through moveSpinner, which translates the views but picks no state,
         * since dragging is false during animations.
         */
        @Override
        public ValueAnimator createAnimator(int target) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(spinner, target);
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    moveSpinner((Integer) animation.getAnimatedValue());
                }
            });
            return valueAnimator;
        }

        @Override
        public RefreshKernel getRefreshKernel() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshLayout setState(RefreshState newState) {
            SmartRefreshLayout.this.setState(newState);
            return this;
        }

        @Override
        public RefreshLayout finishAnimation() {
            // end jumps to the target and runs the end listener at once, so the pending state is
            // entered and the listener is told without waiting.
            if (animator != null) {
                animator.end();
            }
            return this;
        }

        @Override
        public RefreshLayout finishRefresh(int delay, boolean success) {
            SmartRefreshLayout.this.finishRefresh(delay, success);
            return this;
        }

        @Override
        public RefreshLayout setComponent(RefreshComponent component, int backgroundColor) {
            // A colour of 0 leaves the component's background as it is.
            if (backgroundColor != 0) {
                component.getView().setBackgroundColor(backgroundColor);
            }
            return this;
        }
    }
}
