package com.velnodor.base.refreshlayout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.velnodor.base.refreshlayout.internal.InternalAbstract;

import refresh2.RefreshFooter;

/**
 * Implements RefreshFooter, although it is used by ZFHeader. InternalAbstract mirrors a
 * MatchLayout RefreshHeader delegate and converts header states to footer states for it.
 */
@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends InternalAbstract implements RefreshFooter {
  public RefreshHeaderWrapper(View wrapperView) {
    super(wrapperView);
  }
}
