/*
 * Draws a red, anti-aliased 3dp outline around the view's padded area. All four constructors set
 * up the same stroke paint. onMeasure recomputes frameRect from the measured size and padding, and
 * draw paints it after the normal content.
 */
package com.velnodor.app.publish.pk;

import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DragFrameWindow extends View {
    public final Paint paint = new Paint();
    public final Rect frameRect;

    public DragFrameWindow(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(ScreenUtils.dipToPx(3.0F));
        frameRect = new Rect();
    }

    public DragFrameWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(ScreenUtils.dipToPx(3.0F));
        frameRect = new Rect();
    }

    public DragFrameWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(ScreenUtils.dipToPx(3.0F));
        frameRect = new Rect();
    }

    public DragFrameWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(ScreenUtils.dipToPx(3.0F));
        frameRect = new Rect();
    }

    /**
     * Drawing after super.draw places the outline on top of the background and any content.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawRect(frameRect, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 200x100 view with 10px padding on every side gives the rectangle (10, 10,
        // 190, 90); a stroke is centered on these edges, so half its width falls outside them.
        frameRect.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }
}
