/*
 * Header view inflated from R.layout.zf_header, whose ImageView drawable is an AnimationDrawable
 * that the three methods reset, start and stop.
 */
package com.velnodor.base.refreshlayout.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velnodor.app.R;

public class ZFHeaderView extends FrameLayout {

  public final AnimationDrawable animationDrawable;

  public ZFHeaderView(Context context) {
    this(context, null);
  }

  public
  ZFHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZFHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FrameLayout.inflate(getContext(), R.layout.zf_header, this);
    final ImageView ivRefresh = findViewById(R.id.iv_refresh);
    // The cast throws ClassCastException unless the iv_refresh drawable in the layout is an
    // AnimationDrawable; a missing view throws NullPointerException.
    animationDrawable = (AnimationDrawable) ivRefresh.getDrawable();
  }

  /**
   * 显示第一帧动画
   */
  public void showFirstFrame() {
    // Called on the None state so the next pull begins from the opening frame.
    animationDrawable.selectDrawable(0);
  }

  /**
   * 开始刷新动画
   */
  public void startAnimation() {
    animationDrawable.start();
  }

  /**
   * 结束刷新动画
   */
  public void stopAnimation() {
    animationDrawable.stop();
  }
}
