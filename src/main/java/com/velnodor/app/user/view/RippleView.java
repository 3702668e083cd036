/*
 * Draws a filled circle of the current radius centered in the view, in the color set by
 * setRippleColor; UserFollowView animates its radius and alpha to show its follow ripple.
 */
package com.velnodor.app.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

public class RippleView extends View {
    public Paint paint;
    public float radius;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @Keep
    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int saveCount = canvas.save();
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        canvas.restoreToCount(saveCount);
    }

    @Keep
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
    }
}
