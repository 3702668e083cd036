/*
 * SmartRefreshLayout with over-scroll bounce, over-scroll drag and auto load-more switched off,
 * which also drives a ZFHeader's frame animation from refresh state changes.
 */
package com.velnodor.base.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.velnodor.base.refreshlayout.constant.RefreshState;
import com.velnodor.base.refreshlayout.header.ZFHeader;

public class ZFRefreshLayout extends SmartRefreshLayout {
  public ZFRefreshLayout(Context context) {
    this(context, null);
  }

  public ZFRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setEnableOverScrollBounce(false);
    setEnableAutoLoadMore(false);
    setEnableOverScrollDrag(false);
  }

  @Override
  public void setState(RefreshState state) {
    super.setState(state);

    // Runs after super.setState so the layout's own handling comes first; headers of other types
    // get no animation calls. None resets to frame 0, Refreshing starts, every other state stops.
    if (!(getRefreshHeader() instanceof ZFHeader)) return;
    final ZFHeader header = (ZFHeader) getRefreshHeader();
    switch (state) {
      case None:
        header.resetView();
        break;
      case Refreshing:
        header.startAnimation();
        break;
      default:
        header.stopAnimation();
        break;
    }
  }
}
