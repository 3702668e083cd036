package com.velnodor.base.refreshlayout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.velnodor.base.refreshlayout.internal.InternalAbstract;

import refresh2.RefreshHeader;

/**
 * Implements RefreshHeader, although it is used by ZFFooter. InternalAbstract mirrors a
 * MatchLayout RefreshFooter delegate and converts footer states to header states for it.
 */
@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends InternalAbstract implements RefreshHeader {
  public RefreshFooterWrapper(View wrapperView) {
    super(wrapperView);
  }
}
