package com.velnodor.base.refreshlayout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.velnodor.base.refreshlayout.internal.InternalAbstract;

import refresh2.RefreshFooter;

/**
 * The footer wrapper used by ZFFooter. InternalAbstract mirrors a MatchLayout RefreshHeader
 * delegate and converts footer states to header states for it.
 */
@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends InternalAbstract implements RefreshFooter {
  public RefreshFooterWrapper(View wrapperView) {
    super(wrapperView);
  }
}
