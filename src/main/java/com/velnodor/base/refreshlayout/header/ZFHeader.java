/*
 * Header that wraps a ZFHeaderView and passes on its reset, start and stop calls.
 */
package com.velnodor.base.refreshlayout.header;

import android.content.Context;

import com.velnodor.base.refreshlayout.impl.RefreshHeaderWrapper;

public class ZFHeader extends RefreshHeaderWrapper {
  public final ZFHeaderView headerView;

  public ZFHeader(Context context) {
    super(new ZFHeaderView(context));
    // view was set to the ZFHeaderView by the super constructor, so this cast holds.
    headerView = (ZFHeaderView) view;
  }

  public void resetView() {
    headerView.showFirstFrame();
  }

  public void startAnimation() {
    headerView.startAnimation();
  }

  public void stopAnimation() {
    headerView.stopAnimation();
  }
}
