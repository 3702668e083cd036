/*
 * Holds one checked flag that both taps and setChecked change, redrawing and notifying only when
 * the value actually changes. onMeasure asks for 50 by 30 dp unless the parent fixes the size, and
 * onDraw paints the track and thumb from the current size and flag on each pass.
 */
package com.velnodor.base.view.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch drawn as a rounded track with a round thumb. A tap toggles it while it is
 * enabled; a listener hears every change, whether from a tap or from setChecked.
 */
public class SwitchButton extends View implements View.OnClickListener {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }

    public boolean checked;
    public boolean enableEffect = true;
    public OnCheckedChangeListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own click listener; another setOnClickListener call replaces it, and
        // taps then stop toggling.
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same value returns early, so the listener never hears about a change that
        // did not happen.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    /**
     * A disabled switch ignores taps and shows faded.
     */
    public void setEnableEffect(boolean enable) {
        enableEffect = enable;
        setAlpha(enable ? 1f : 0.5f);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (enableEffect) setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 3 this asks for 150 x 90 px, and the parent's measure spec may override
        // either size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? 0xFFFF4D5B : 0xFFDDDDDD);
        // A corner radius of half the height makes both ends of the track semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb's centre sits half a height in from the right end when checked and from the
        // left end when not, with a radius 3 px less than half the height; a 150x90 checked switch
        // puts it at x 105 with radius 42.
        float cx = checked ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 3, paint);
    }
}
