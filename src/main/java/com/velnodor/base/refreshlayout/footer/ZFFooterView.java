/*
 * Footer view inflated from R.layout.zf_footer into itself, holding a progress bar and a text view
 * that showMessage updates together.
 */
package com.velnodor.base.refreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velnodor.app.R;

public class ZFFooterView extends FrameLayout {

  public final ProgressBar progressBar;
  public final TextView messageView;

  public ZFFooterView(Context context) {
    this(context, null);
  }

  public
  ZFFooterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZFFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come before the lookups; both ids must exist in zf_footer, or the fields end
    // up null and showMessage throws NullPointerException.
    FrameLayout.inflate(getContext(), R.layout.zf_footer, this);
    progressBar = findViewById(R.id.progress_bar);
    messageView = findViewById(R.id.tv_text);
  }

  public void showMessage(String message, boolean showLoading) {
    messageView.setText(message);
    progressBar.setVisibility(showLoading ? VISIBLE : GONE);
  }
}
