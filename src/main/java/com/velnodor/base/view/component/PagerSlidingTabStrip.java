/*
 * Keeps a horizontal row of tab views in step with a ViewPager. setViewPager registers a
 * PageListener and builds the tabs through notifyDataSetChanged. From then on, page scrolls feed
 * currentPosition and currentPositionOffset, which onDraw uses to slide the underline between tabs
 * and scrollToChild uses to keep the current tab centred. A page selection restyles text tabs with
 * a short size animation. notifyDataSetChanged and addTab read the pager, so setViewPager must
 * come first; only currentPosition survives a state save and restore.
 */
package com.velnodor.base.view.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.view.tabs.SavedStateCreator;
import app.view.tabs.TabClickListener;
import app.view.tabs.TabStripLayoutListener;
import app.view.tabs.TabTextSizeListener;

/**
 * A row of tabs for a ViewPager, one per page, with a line under the current one. A pager adapter
 * that is a TabViewProvider gives its own tab views; others get their page titles as text.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Implemented by an adapter to supply its own view for each position instead of a title
     * TextView.
     */
    public interface TabViewProvider {
        View getTabView(int position);
    }

    /**
     * onCurrentTabClicked on every tab click (before the pager moves), onTabSelected when the
     * clicked tab is the current one.
     */
    public interface OnCurrentTabClickListener {
        void onTabSelected(int position);

        void onCurrentTabClicked(int position);
    }

    public final LinearLayout tabsContainer;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager pager;
    public int tabCount;
    /**
     * Index of the page at the left edge of the current scroll, as reported by onPageScrolled;
     * together with currentPositionOffset (0 up to but not including 1) it places the underline
     * between this tab and the next.
     */
    public int currentPosition;
    public float currentPositionOffset;
    /**
     * When true, each tab gets equal weight and the tabs share the width; otherwise tabs wrap
     * their content and the row may scroll.
     */
    public boolean shouldExpand;
    public OnCurrentTabClickListener tabClickListener;
    public final PageListener pageListener = new PageListener();
    public int indicatorHeight;
    public int tabPadding;
    public float textSize;
    public float selectedTextSize;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        tabPadding = (int) (12 * density);
        // Sizes are stored in pixels so that addTab and updateTabStyles can compare and set them
        // with COMPLEX_UNIT_PX.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFFFF4D4D);
    }

    /**
     * Static accessors that expose the strip's fields and scrollToChild to code outside the class.
     */
    public static OnCurrentTabClickListener getTabClickListener(PagerSlidingTabStrip strip) {
        return strip.tabClickListener;
    }

    public static ViewPager getPager(PagerSlidingTabStrip strip) {
        return strip.pager;
    }

    public static void setCurrentPosition(PagerSlidingTabStrip strip, int position) {
        strip.currentPosition = position;
    }

    public static int getCurrentPosition(PagerSlidingTabStrip strip) {
        return strip.currentPosition;
    }

    public static void scrollToChild(PagerSlidingTabStrip strip, int position, int offset) {
        strip.scrollToChild(position, offset);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // An adapter is required because notifyDataSetChanged reads its count and titles.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing first keeps the listener registered only once when setViewPager is called again
        // with the same pager.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnCurrentTabClickListener(OnCurrentTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Before a pager is set there are no tabs to rebuild; the flag takes effect when
        // setViewPager builds them.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        // Every tab is rebuilt from the adapter and views from the previous build are dropped, so
        // call this again after the adapter's count or titles change.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            View tab;
            if (adapter instanceof TabViewProvider) {
                tab = ((TabViewProvider) adapter).getTabView(i);
            } else {
                TextView text = new TextView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                // A null title shows as an empty label.
                text.setText(title == null ? "" : title);
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tab = text;
            }
            addTab(i, tab);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
    }

    public final void addTab(int position, View tab) {
        // A view can have only one parent, so a provider that returns a view already attached
        // elsewhere would make addView throw without this step.
        if (tab.getParent() != null) {
            ((android.view.ViewGroup) tab.getParent()).removeView(tab);
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new TabClickListener(this, position));
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // With shouldExpand, width 0 and weight 1 split the container evenly among the tabs.
        LinearLayout.LayoutParams lp = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, lp);
        // Only TextView tabs get colour and size here; provider views keep their own styling. The
        // current page's tab starts black at selectedTextSize, and the others start gray at
        // textSize.
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(position == pager.getCurrentItem() ? Color.BLACK : Color.GRAY);
            ((TextView) tab).setTextSize(TypedValue.COMPLEX_UNIT_PX, position == pager.getCurrentItem() ? selectedTextSize : textSize);
        }
    }

    public final void scrollToChild(int position, int offset) {
        // There is nothing to scroll before tabs exist or for an index past the built tabs.
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Except for the first tab at rest, the target moves left by half the strip width minus
        // half the tab width, so the tab sits in the middle. Example: a tab at left 600 and width
        // 200 in a 1000-wide strip gives 600 - (500 - 100) = 200. HorizontalScrollView clamps
        // targets that are out of range.
        if (position > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - tabsContainer.getChildAt(position).getWidth() / 2;
        }
        scrollTo(newScrollX, 0);
    }

    /**
     * Grows the selected tab's text and shrinks the others'.
     */
    public final void updateTabStyles(int selected) {
        for (int i = 0; i < tabCount; i++) {
            View tab = tabsContainer.getChildAt(i);
            if (!(tab instanceof TextView)) {
                continue;
            }
            TextView label = (TextView) tab;
            label.setTextColor(i == selected ? Color.BLACK : Color.GRAY);
            float target = i == selected ? selectedTextSize : textSize;
            // Only tabs whose size differs from the target get a 200 ms animator, so selecting the
            // same page again starts none; the colour changes at once.
            if (label.getTextSize() != target) {
                ValueAnimator animator = ValueAnimator.ofFloat(label.getTextSize(), target);
                animator.setDuration(200);
                animator.addUpdateListener(new TabTextSizeListener(this, label));
                animator.start();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These guards require built tabs and a currentPosition within range, which can be stale
        // after a rebuild or a state restore.
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // While scrolling toward the next page, both edges are interpolated. At offset 0.25,
        // between a tab spanning 0–100 and one spanning 100–300, left = 25 and right = 150. The
        // last tab has no next tab, so it skips this step.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        // The line is a third of the tab wide, centred under it.
        float inset = (right - left) / 3f;
        int height = getHeight();
        // The bar sits on the bottom edge and is indicatorHeight pixels tall; for the 25–150 span
        // above, the inset is about 41.7, so the bar runs from about 66.7 to 108.3.
        canvas.drawRect(left + inset, height - indicatorHeight, right - inset, height, indicatorPaint);
    }

    public class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stores the page and fraction, keeps the row scrolling with the offset expressed in
            // pixels of the current tab's width, and invalidates so onDraw moves the underline.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            if (position < tabsContainer.getChildCount()) {
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When scrolling stops, the row snaps so the settled page's tab is centred with no
                // leftover fractional offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only currentPosition is restored; the offset and the tabs come from the pager again.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.currentPosition = currentPosition;
        return savedState;
    }

    public static class SavedState extends BaseSavedState {
        /**
         * Parcelable requires a static CREATOR; the Parcel constructor must read fields in the
         * same order that writeToParcel writes them.
         */
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();

        public int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // This read comes after super(in) to match writeToParcel, which writes the super state
            // first and then currentPosition.
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
    }
}
