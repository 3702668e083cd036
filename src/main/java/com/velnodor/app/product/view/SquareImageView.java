/*
 * Image view forced to a square whose side is the height it is allowed.
 */
package com.velnodor.app.product.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 以测量得到的高度作为边长，使视图为正方形
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    // getDefaultSize gives the spec size, or 0 when the spec is unspecified; e.g. a 300px height
    // spec makes both sides exactly 300.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
    // Passing the same exact spec for both sides makes the image view measure itself square.
    super.onMeasure(childWidthSpec, childWidthSpec);
  }
}
