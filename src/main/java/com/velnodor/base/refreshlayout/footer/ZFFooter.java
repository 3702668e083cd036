/*
 * Footer that wraps a ZFFooterView and shows either a no-more-data text or a loading text with its
 * spinner.
 */
package com.velnodor.base.refreshlayout.footer;

import android.content.Context;

import com.velnodor.base.refreshlayout.impl.RefreshFooterWrapper;

import com.velnodor.app.R;

public class ZFFooter extends RefreshFooterWrapper {
  public final ZFFooterView footerView;

  public ZFFooter(Context context) {
    super(new ZFFooterView(context));
    footerView = (ZFFooterView) getView();
  }

  @Override
  public boolean delegateNoMoreData(boolean noMoreData) {
    //显示没有更多数据或加载中
    if (noMoreData) {
      footerView.showMessage(getContext().getString(R.string.zf_refresh_layout_no_more_data), false);
    } else {
      footerView.showMessage(getContext().getString(R.string.zf_refresh_layout_loading), true);
    }
    // Returns true, where the inherited version would return false because ZFFooterView is not a
    // RefreshFooter delegate.
    return true;
  }
}
