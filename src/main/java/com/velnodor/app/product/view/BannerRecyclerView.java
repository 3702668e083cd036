/*
 * Horizontal banner list that scales its items by scroll position. Scroll deltas arrive through
 * dispatchScrollDelta into applyScrollDelta, which accumulates scrollOffset and splits it into a
 * whole item index and a fractional progress. It then restyles the visible children in
 * updateItemScales and reports to scrollCallback. itemWidth, a cell's width plus both margins, is
 * the unit for those steps.
 */
package com.velnodor.app.product.view;

import app.banner.BannerItemDecoration;
import app.banner.BannerResetCallback;
import app.product.list.BannerScrollListener;
import app.util.AppLog;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;

public class BannerRecyclerView extends RecyclerView {

  public final String tag = BannerRecyclerView.class.getSimpleName();
  /**
   * Fixed in the constructor from dimension resources; a width of 280 and a margin of 10 give 300
   * pixels.
   */
  public final float itemWidth;
  public int screenWidth;
  /**
   * Running horizontal scroll total in pixels, built from the deltas passed to applyScrollDelta.
   */
  public float scrollOffset;
  /**
   * Computed from the first child styled and then reused for every item; a zero in either
   * coordinate forces recomputation.
   */
  public float pivotX;
  public float pivotY;
  public OnScrollChangedListener scrollCallback;
  public RecyclerView.OnScrollListener scrollListener = new BannerScrollListener(this);
  public RecyclerView.ItemDecoration layoutChangeListener = new BannerItemDecoration(this);

  public LinearLayoutManager layoutManager;

  public BannerRecyclerView(Context context) {
    this(context, null);
  }

  public BannerRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Resources res = getResources();
    itemWidth = res.getDimensionPixelSize(R.dimen.product_banner_item_width)
        + res.getDimensionPixelSize(R.dimen.product_banner_item_margin) * 2;
    initListeners();
  }

  // Accessors used by the banner listeners.
  public static void dispatchScrollDelta(BannerRecyclerView view, int dx) {
    view.applyScrollDelta(dx);
  }

  public static float itemWidthOf(BannerRecyclerView view) {
    return view.itemWidth;
  }

  public static int screenWidthOf(BannerRecyclerView view) {
    return view.screenWidth;
  }

  public void initListeners() {
    screenWidth = getResources().getDisplayMetrics().widthPixels;
    // Removing before adding keeps repeated calls from registering the decoration or scroll
    // listener twice.
    removeItemDecoration(layoutChangeListener);
    addItemDecoration(layoutChangeListener);
    removeOnScrollListener(scrollListener);
    addOnScrollListener(scrollListener);
  }

  public void recordScrollOffset() {
    scrollOffset = getScrollX();
  }

  public int getCenterItemPosition() {
    // Rounds to the nearest cell: scrollOffset 450 with itemWidth 300 gives 1.5, which rounds to
    // 2.
    return Math.round(scrollOffset / itemWidth);
  }

  public float getItemWidth() {
    return itemWidth;
  }

  public final void applyScrollDelta(int dx) {
    scrollOffset += dx;
    AppLog.logMessage(tag, "滑动总距离: " + scrollOffset);

    // With itemWidth 300 and scrollOffset 450, this gives 450/299 ≈ 1.505, so level 1 and progress
    // ≈ 0.505.
    float correction = scrollOffset / (itemWidth - 1);
    AppLog.logMessage(tag, "滑动距离:" + scrollOffset + " : " + correction);
    int level = (int) (correction);
    float progress = correction - level;

    updateItemScales(level, progress);
    AppLog.logMessage(tag, "滑动变化: " + level + " : " + progress);
    if (scrollCallback != null) {
      scrollCallback.onScrolled(scrollOffset, progress);
    }
  }

  public final void updateItemScales(int currentPosition, float endProgress) {
    // The layout manager is cached on first use and must be a LinearLayoutManager; without one
    // nothing is restyled.
    if (layoutManager == null) {
      layoutManager = (LinearLayoutManager) getLayoutManager();
    }
    if (layoutManager == null) {
      return;
    }
    float minScale = 1.0f;
    float maxScale = 1.2f;
    // The two scales trade off linearly with progress. At progress 0.505 the current cell shrinks
    // to about 1.099 while the next grows to about 1.101.
    float scroll = 0.2f * endProgress;
    float bigScale = (minScale + scroll);
    float middleScale = (maxScale - scroll);
    AppLog.logMessage(tag, "中间View缩放比例: " + middleScale + ":" + endProgress);
    int first = layoutManager.findFirstVisibleItemPosition();
    int last = layoutManager.findLastVisibleItemPosition();
    AppLog.logMessage(tag, "VisibleItemPosition:" + first + ":" + last);
    for (int index = first; index <= last; index++) {
      View bindingView = findChildAt(layoutManager, index);
      if (Float.compare(pivotX, 0) == 0 || Float.compare(pivotY, 0) == 0) {
        pivotY = bindingView.getHeight() - getResources().getDimensionPixelSize(R.dimen.product_banner_pivot_bottom);
        pivotX = bindingView.getWidth() / 2;
      }
      bindingView.setPivotY(pivotY);
      bindingView.setPivotX(pivotX);
      // Cells before the current one sit at normal size with z equal to their index minus one.
      if (index < currentPosition) {
        bindingView.setScaleX(minScale);
        bindingView.setScaleY(minScale);
        bindingView.setZ(index - 1);
      } else if (index == currentPosition) {
        bindingView.setTag(currentPosition);
        bindingView.setScaleX(middleScale);
        bindingView.setScaleY(middleScale);
        // At rest on the first cell it keeps z 0. Otherwise, past half progress its z falls from
        // current+1 to current-1 and its R.id.view overlay is shown; before that the overlay is
        // hidden.
        if (currentPosition == 0 && Float.compare(scrollOffset, 0) == 0) {
          bindingView.setZ(currentPosition);
        } else {
          if (Float.compare(endProgress, 0.5f) > 0) {
            bindingView.setZ(currentPosition - 1);
            bindingView.findViewById(R.id.view).setVisibility(View.VISIBLE);
          } else {
            bindingView.setZ(currentPosition + 1);
            bindingView.findViewById(R.id.view).setVisibility(View.GONE);
          }
        }
      } else if (index > currentPosition) {
        int offset = index - currentPosition;
        // The next cell grows with progress and hides its overlay once progress passes 0.6. Cells
        // further right stay at normal size with the overlay shown and z falling by one per step.
        if (offset == 1) {
          bindingView.setTag(currentPosition + 1);
          bindingView.setScaleX(bigScale);
          bindingView.setScaleY(bigScale);
          bindingView.setZ(currentPosition - offset);
          if (Float.compare(endProgress, 0.6f) > 0) {
            bindingView.findViewById(R.id.view).setVisibility(View.GONE);
          } else {
            bindingView.findViewById(R.id.view).setVisibility(View.VISIBLE);
          }
        } else {
          bindingView.setScaleX(minScale);
          bindingView.setScaleY(minScale);
          bindingView.setZ(currentPosition - offset);
          bindingView.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }
      }
    }
  }

  public final View findChildAt(LinearLayoutManager layoutManager, int index) {
    View bindingView;
    bindingView = layoutManager.findViewByPosition(index);
    return bindingView;
  }

  @Override public void setAdapter(RecyclerView.Adapter adapter) {
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new BannerResetCallback(this));
    }
  }

  public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    scrollCallback = listener;
  }

  /**
   * Receives the accumulated offset and the fractional progress after each applied delta.
   */
  public interface OnScrollChangedListener {
    void onScrolled(float endScrollOffset, float progress);
  }
}
