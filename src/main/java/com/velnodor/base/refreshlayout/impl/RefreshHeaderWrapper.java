package com.velnodor.base.refreshlayout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.velnodor.base.refreshlayout.internal.InternalAbstract;

import refresh2.RefreshHeader;

/**
 * The header wrapper used by ZFHeader. InternalAbstract mirrors a MatchLayout RefreshFooter
 * delegate and converts header states to footer states for it.
 */
@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends InternalAbstract implements RefreshHeader {
  public RefreshHeaderWrapper(View wrapperView) {
    super(wrapperView);
  }
}
