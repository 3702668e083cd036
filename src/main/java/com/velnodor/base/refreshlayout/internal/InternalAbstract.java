/*
 * Base for the header and footer wrappers: a RelativeLayout that holds a content view and, when
 * that view itself implements RefreshComponent, forwards each RefreshComponent callback to it as
 * the delegate. Without a delegate most callbacks do nothing, onFinish returns 0, and
 * onInitialized registers this wrapper with the layout. A header delegate inside a footer wrapper,
 * or the reverse, is flipped vertically when it uses MatchLayout, and its state changes are
 * translated to its own side. The spinner style is worked out lazily and cached in spinnerStyle.
 */
package com.velnodor.base.refreshlayout.internal;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velnodor.base.refreshlayout.SmartRefreshLayout;
import com.velnodor.base.refreshlayout.constant.RefreshState;
import com.velnodor.base.refreshlayout.impl.RefreshFooterWrapper;
import com.velnodor.base.refreshlayout.impl.RefreshHeaderWrapper;


import refresh2.RefreshComponent;
import refresh2.RefreshFooter;
import refresh2.RefreshHeader;
import refresh2.RefreshKernel;
import refresh2.RefreshLayout;

import spinner.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {

  /**
   * The wrapped content view; getView returns it, or this wrapper when it is null, and equals and
   * hashCode compare it.
   */
  public View view;
  /**
   * Cached result of getSpinnerStyle; setting it directly overrides every other rule there.
   */
  public SpinnerStyle spinnerStyle;
  /**
   * Null when the wrapped view is not a RefreshComponent, as with ZFHeaderView and ZFFooterView;
   * every forwarding method also skips a delegate equal to this.
   */
  public RefreshComponent delegate;

  public InternalAbstract(View wrapperView) {
    this(wrapperView, wrapperView instanceof RefreshComponent ? (RefreshComponent) wrapperView : null);
  }

  public InternalAbstract(View wrapperView, RefreshComponent delegate) {
    super(wrapperView.getContext(), null, 0);
    this.view = wrapperView;
    this.delegate = delegate;

    if (this instanceof RefreshFooterWrapper && this.delegate instanceof RefreshHeader) {
      if (this.delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
        // A scaleY of -1 mirrors the delegate's view vertically so a full-layout component of the
        // other kind draws upside down at this edge; other spinner styles are left unflipped.
        delegate.getView().setScaleY(-1);
      }
    } else if (this instanceof RefreshHeaderWrapper && this.delegate instanceof RefreshFooter) {
      if (this.delegate.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
        delegate.getView().setScaleY(-1);
      }
    }
  }


  @Override
  public View getView() {
    return view == null ? this : view;
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Order: cached value, delegate's style, SmartRefreshLayout.LayoutParams.spinnerStyle, then
    // height. Example: plain ViewGroup.LayoutParams with height MATCH_PARENT or 0 gives Scale,
    // while WRAP_CONTENT gives Translate. Results from the last three steps are cached; the
    // delegate's is not.
    if (spinnerStyle != null) {
      return spinnerStyle;
    }
    if (delegate != null && delegate != this) {
      return delegate.getSpinnerStyle();
    }
    if (view != null) {
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      if (lp instanceof SmartRefreshLayout.LayoutParams) {
        spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
        if (spinnerStyle != null) {
          return spinnerStyle;
        }
      }
      if (lp != null) {
        if (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT) {
          spinnerStyle = SpinnerStyle.Scale;
          return spinnerStyle;
        }
      }
    }
    return spinnerStyle = SpinnerStyle.Translate;
  }

  @Override
  public void onInitialized(RefreshLayout layout, int height, int maxDragHeight) {
    // A delegate handles its own setup; otherwise the wrapper registers itself only when its view
    // carries SmartRefreshLayout.LayoutParams, passing their backgroundColor.
    if (delegate != null && delegate != this) {
      delegate.onInitialized(layout, height, maxDragHeight);
    } else if (view != null) {
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      if (lp instanceof SmartRefreshLayout.LayoutParams) {
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) lp;
        layout.setComponent(this, layoutParams.backgroundColor);
      }
    }
  }

  @Override
  public boolean isSupportHorizontalDrag() {
    return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
  }

  @Override
  public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    if (delegate != null && delegate != this) {
      delegate.onHorizontalDrag(percentX, offsetX, offsetMax);
    }
  }

  @Override
  public int onFinish(RefreshKernel kernel, boolean isSuccess) {
    return delegate == null || delegate == this ? 0 : delegate.onFinish(kernel, isSuccess);
  }

  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    if (delegate != null && delegate != this) {
      delegate.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }
  }

  @Override
  public void onDragged(float percent, int offset, int range) {
    if (delegate != null && delegate != this) {
      delegate.onDragged(percent, offset, range);
    }
  }

  @Override
  public void onReleased(RefreshKernel kernel, int height, int maxDragHeight) {
    if (delegate != null && delegate != this) {
      delegate.onReleased(kernel, height, maxDragHeight);
    }
  }

  @Override
  public void onStartAnimator(RefreshKernel kernel, int height, int maxDragHeight) {
    if (delegate != null && delegate != this) {
      delegate.onStartAnimator(kernel, height, maxDragHeight);
    }
  }

  @Override
  public void onStateChanged(RefreshKernel kernel, RefreshState from,
                             RefreshState to) {
    if (delegate != null && delegate != this) {
      // For a RefreshHeader delegate inside RefreshFooterWrapper, footer states become their
      // header equivalents; the header case is mirrored. Other combinations pass the states
      // through unchanged.
      if (this instanceof RefreshFooterWrapper && delegate instanceof RefreshHeader) {
        // Each end is converted only when its own isFooter flag is set, so a change from a footer
        // state to a non-footer state converts only from.
        if (from.isFooter) from = from.toHeader();
        if (to.isFooter) to = to.toHeader();
      } else if (this instanceof RefreshHeaderWrapper && delegate instanceof RefreshFooter) {
        if (from.isHeader) from = from.toFooter();
        if (to.isHeader) to = to.toFooter();
      }
      if (delegate != null) {
        delegate.onStateChanged(kernel, from, to);
      }
    }
  }

  @SuppressLint("RestrictedApi")
  public boolean delegateNoMoreData(boolean noMoreData) {
    // False whenever the delegate is not a RefreshFooter, including when there is no delegate.
    return delegate instanceof RefreshFooter && ((RefreshFooter) delegate).delegateNoMoreData(noMoreData);
  }

  @Override
  public void setPrimaryColors(int... colors) {
    if (delegate != null && delegate != this) {
      delegate.setPrimaryColors(colors);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (super.equals(obj)) {
      return true;
    }
    // Any RefreshComponent wrapping the same view instance counts as equal, so two wrappers around
    // one view match.
    if (obj instanceof RefreshComponent) {
      return getView() == ((RefreshComponent) obj).getView();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the wrapped view's identity hash so that components equal by view also share a hash
    // code.
    return System.identityHashCode(getView());
  }
}
