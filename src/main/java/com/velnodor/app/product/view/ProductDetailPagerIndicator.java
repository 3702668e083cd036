/*
 * Lays out one tab view per ViewPager page and draws a small drawable bar under the selected tab,
 * sliding it between tabs while pages scroll. setViewPager must be called first: it builds the
 * tabs from the adapter, which has to implement TabViewFactory, and registers for adapter and page
 * events. onLayout places the bar under the current tab once, onPageScrolled moves it by the
 * scroll offset, and onPageScrollStateChanged marks the resting tab selected. All of these share
 * currentPosition. Clicking a tab switches the pager, which then drives the same scroll callbacks.
 */
package com.velnodor.app.product.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velnodor.app.R;

public class ProductDetailPagerIndicator extends LinearLayout
    implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener, View.OnClickListener {

  public int currentPosition = 0;
  public ViewPager viewPager;
  public Rect indicatorRect = new Rect();
  public int indicatorHeight, indicatorWidth, indicatorOffset;
  public View tabViews[];
  public Drawable indicatorDrawable;
  public boolean needsLayout = true;

  public ProductDetailPagerIndicator(Context context) {
    this(context, null);
  }

  public ProductDetailPagerIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductDetailPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ProductDetailPagerIndicator(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // LinearLayout skips onDraw by default, and the bar is drawn there.
    setWillNotDraw(false);
    indicatorHeight = (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    indicatorWidth = (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
    int indicatorOffsetY = (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    indicatorDrawable =
        getResources().getDrawable(R.drawable.product_tab_normal, context.getTheme());
    // The bottom padding reserves room for the bar plus a 3dp gap above it, so tab content is not
    // laid out under the bar.
    setPadding(0, 0, 0, indicatorOffsetY + indicatorHeight);
  }

  public final void addTab(View view) {
    addView(view);
  }

  public void setViewPager(ViewPager pager) {
    this.viewPager = pager;
    onAdapterChanged(pager, null, pager.getAdapter());
    pager.addOnAdapterChangeListener(this);
    pager.addOnPageChangeListener(this);
  }

  @Override
  public void onPageSelected(int position) {
    currentPosition = position;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Offset 0 means the page is at rest; skipping it also avoids reading tab position + 1 past
    // the last tab.
    if (Float.compare(positionOffset, 0) == 0) {
      return;
    }
    // ViewPager reports the left page of the visible pair, so position equals currentPosition when
    // moving right and is one less when moving left.
    boolean forward = currentPosition == position;
    int target = forward ? position + 1 : position;
    // Both branches put the bar at the start of page position plus offset times the distance to
    // page position + 1; e.g. moving back from current 2 with position 1 and offset 0.75 gives
    // target 1 and ratio 0.25, a quarter of the way from tab 2 toward tab 1.
    float ratio = forward ? positionOffset : 1f - positionOffset;

    // 下一个swipe View动画
    final View targetView = tabViews[target];
    final View currentView = tabViews[currentPosition];
    // Both tabs lose their selected state while dragging; the idle callback selects the resting
    // tab again.
    targetView.setSelected(false);
    currentView.setSelected(false);
    int left = currentView.getLeft();
    int start, end;
    if (currentView instanceof ViewGroup) {
      View textView = ((ViewGroup) currentView).getChildAt(0);
      // Centres the bar on the tab's first child: a 60px child at left 10 with a 45px bar gives
      // (60 - 45) / 2 + 10 = 17, relative to the tab.
      start = (textView.getWidth() - indicatorWidth) / 2 + textView.getLeft();
    } else {
      start = (currentView.getWidth() - indicatorWidth) / 2;
    }

    if (targetView instanceof ViewGroup) {
      View textView = ((ViewGroup) targetView).getChildAt(0);
      end = (textView.getWidth() - indicatorWidth) / 2 + textView.getLeft();
    } else {
      end = (targetView.getWidth() - indicatorWidth) / 2;
    }
    // Distance from the bar's spot under the current tab to its spot under the target tab.
    indicatorOffset = targetView.getLeft() + end - left - start;
    int translation = (int) (left + start + indicatorOffset * ratio);
    indicatorRect
        .set(translation, getHeight() - indicatorHeight, indicatorWidth + translation, getHeight());
    postInvalidate();
    // During a leftward drag this makes the later callbacks take the forward branch, which lands
    // on the same bar position, so the motion stays continuous.
    currentPosition = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      indicatorOffset = 0;
      // The settle ends on offset 0, which onPageScrolled skips, so the resting page is taken here.
      currentPosition = viewPager.getCurrentItem();
      tabViews[viewPager.getCurrentItem()].setSelected(true);
    }
  }

  @Override
  public void onAdapterChanged(ViewPager viewPager,
      PagerAdapter oldAdapter, PagerAdapter newAdapter) {
    // When the adapter is removed, the existing tabs stay in place.
    if (null == newAdapter) {
      return;
    }
    removeAllViews();
    if (!(newAdapter instanceof TabViewFactory)) {
      throw new RuntimeException(
          newAdapter.getClass().getName() + " 必须实现" + TabViewFactory.class.getName());
    }
    // Tabs are rebuilt from scratch: one per page, each created by the adapter for its index, with
    // clicks routed to onClick.
    tabViews = new View[newAdapter.getCount()];
    for (int i = 0; i < tabViews.length; i++) {
      View tabView = ((TabViewFactory) newAdapter).createTabView(i);
      tabViews[i] = tabView;
      addTab(tabView);
      tabView.setOnClickListener(this);
    }
    onPageSelected(viewPager.getCurrentItem());
  }


  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // needsLayout is cleared below, so later layouts keep the rect that the scroll callbacks set.
    if (!needsLayout) {
      return;
    }
    if (this.viewPager == null || tabViews == null) {
      return;
    }
    currentPosition = this.viewPager.getCurrentItem();
    View currentView = tabViews[currentPosition];
    if (currentView == null) {
      return;
    }

    int titleLength, left;
    if (currentView instanceof ViewGroup) {
      View textView = ((ViewGroup) currentView).getChildAt(0);
      titleLength = textView.getWidth();
      // Offsets the tab's left by half the spare width of its first child; e.g. a tab at 200 with
      // a 60px child and a 45px bar gives 207.
      left = currentView.getLeft() + (titleLength - indicatorWidth) / 2;
    } else {
      titleLength = currentView.getWidth();
      left = currentView.getLeft() + (titleLength - indicatorWidth) / 2;
    }
    indicatorRect.set(left, getHeight() - indicatorHeight, indicatorWidth + left, getHeight());
    needsLayout = false;
    currentView.setSelected(true);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (indicatorRect != null) {
      indicatorDrawable.setBounds(indicatorRect);
      indicatorDrawable.draw(canvas);
    }
  }

  @Override
  public void onClick(View v) {
    // Linear search for the clicked tab; setCurrentItem then triggers the scroll callbacks that
    // move the bar.
    for (int i = 0; i < tabViews.length; i++) {
      if (tabViews[i] == v) {
        viewPager.setCurrentItem(i);
        break;
      }
    }
  }

  public interface TabViewFactory {

    /**
     * Called once for each page index from 0 to count - 1 whenever a new adapter is set.
     */
    View createTabView(int position);

  }
}
