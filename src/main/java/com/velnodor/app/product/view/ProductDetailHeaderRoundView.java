/*
 * Shows an image and paints a background colour over it only outside a rounded rectangle that runs
 * past the bottom edge, so the image keeps its top two corners rounded and filled by that colour.
 * After the image is drawn, the colour goes into its own canvas layer, the rectangle is cut out of
 * that layer with DST_OUT, and the layer is merged back. The paint, mode and rectangle are created
 * on each size change, and onDraw needs them to exist. The colour is set directly or through a
 * data binding attribute.
 */
package com.velnodor.app.product.view;

import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

public class ProductDetailHeaderRoundView extends AppCompatImageView {
  public int bgColor = 0;
  public Paint paint;
  public PorterDuffXfermode xfermode;
  public RectF rect;
  public int cornerRadius = ScreenUtils.dipToPx(10.f);

  public ProductDetailHeaderRoundView(Context context) {
    this(context, null);
  }

  public ProductDetailHeaderRoundView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductDetailHeaderRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
  }

  @Override
  public void onAnimationStart() {
    super.onAnimationStart();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // A separate layer is needed so that DST_OUT removes only the colour drawn into it, not the
    // image already drawn by super; restoreToCount then composites the remaining corners over the
    // image.
    int saveCount = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), null);
    // With the default colour 0 the layer stays transparent, so no corners show until a colour is
    // set.
    canvas.drawColor(this.bgColor);
    this.paint.setXfermode(this.xfermode);
    canvas.drawRoundRect(this.rect, (float) this.cornerRadius, (float) this.cornerRadius, this.paint);
    // Clearing the mode leaves the paint plain for the next draw.
    this.paint.setXfermode(null);
    canvas.restoreToCount(saveCount);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
    // A dimension falls back to 800 pixels only when its mode equals this constant; in every other
    // case the size measured by super stays.
    if (widthSpecMode == -2147483648 && heightSpecMode == -2147483648) {
      this.setMeasuredDimension(800, 800);
    } else if (widthSpecMode == -2147483648) {
      this.setMeasuredDimension(800, heightSpecSize);
    } else if (heightSpecMode == -2147483648) {
      this.setMeasuredDimension(widthSpecSize, 800);
    }

  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    // 矩形向下多出一个圆角半径，只有上方两个角是圆角
    this.rect = new RectF(0, 0, this.getWidth(), this.getHeight() + cornerRadius);
    this.paint = new Paint(1);
  }

  @BindingAdapter({"headerRoundViewBgColor"})
  public static void bindBgColor(
      ProductDetailHeaderRoundView view,
      int bgColor) {
    view.setBgColor(bgColor);
  }

  public void setBgColor(int bgColor) {
    this.bgColor = bgColor;
    // postInvalidate schedules a redraw and may also be called from a non-UI thread.
    postInvalidate();
  }
}
