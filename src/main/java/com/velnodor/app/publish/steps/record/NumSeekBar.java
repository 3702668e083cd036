/*
 * A seek bar that also draws its current progress as white text, placed horizontally over the
 * thumb position. The text is drawn on every onDraw pass after the normal seek bar rendering, with
 * a fixed baseline near the top.
 */
package com.velnodor.app.publish.steps.record;

import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NumSeekBar extends AppCompatSeekBar {

    public String text;
    public Paint textPaint;

    public final float textBaselineY = ScreenUtils.dipToPx(15f);
    public float textX;
    public float textWidth;

    public NumSeekBar(Context context) {
        this(context, null);
    }

    public NumSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtils.dipToPx(15f));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getProgressDrawable();
        // The progress drawable's bounds give the track width that the text position is scaled
        // against.
        Rect bounds = drawable.getBounds(); // 获取当前seekBar的绘制区域，

        if (bounds != null) {
            // Text and width are recomputed on each draw, so they always match the current
            // progress.
            text = String.valueOf(getProgress());
            textWidth = textPaint.measureText(text);

            // 文字的中点的left值滑动的距离，除以滑动的最大值，乘以绘制的总宽度得到当前文字偏左的距离，再加上起始坐标圆心即为文字中心
            // 然后再减去文字的宽度
            textX = bounds.width() * getProgress() * 1.0f / getMax() + getPaddingLeft() - textWidth / 2f;
            // Example: a track width of 600, progress 30 of max 100, left padding 20 and text
            // width 24 give textX = 180 + 20 - 12 = 188. This centers the number over the thumb.
            canvas.drawText(text, textX, textBaselineY, textPaint);
        }
    }
}
