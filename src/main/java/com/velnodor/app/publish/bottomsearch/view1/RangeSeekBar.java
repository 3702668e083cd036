/*
 * Draws a time-range picker as a dimmed strip with two white thumbs framing the chosen span, and
 * maps between time values and x positions over the width left after one thumb width on each side.
 * Touches pick the nearer thumb and drag it while keeping at least minCutTime between the ends.
 * Changes reach the listener on press, on release and, if asked, while dragging. Progress set
 * through updateAnimatedValue draws a vertical line across the span.
 */
package com.velnodor.app.publish.bottomsearch.view1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.util.ScreenUtils;

/**
 * Two thumbs over a span of time [absoluteMin, absoluteMax]: the part between them is the chosen
 * range, never shorter than the minimum cut time. A progress line may run across the range.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action);
    }

    /**
     * Told each time the progress animation repeats.
     */
    public interface AnimationCallback {
        void onRepeat();
    }

    /**
     * Fixed at construction; the selection starts out spanning all of it.
     */
    public final long absoluteMin;
    public final long absoluteMax;
    public long selectedMin;
    public long selectedMax;
    public long minCutTime;
    /**
     * When false, moves are drawn but only press and release reach the listener.
     */
    public boolean notifyWhileDragging;
    public OnRangeSeekBarChangeListener listener;
    public AnimationCallback animationCallback;
    /**
     * Share of the chosen range the progress line has reached, 0 to 1.
     */
    public float animatedValue;
    /**
     * The thumb being dragged: 1 the left one, 2 the right one, 0 none.
     */
    public int pressedThumb;
    /**
     * Each thumb sits outside the range it bounds, so the track is the view width minus two thumb
     * widths.
     */
    public final int thumbWidth = ScreenUtils.dipToPx(20);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
    }

    public static AnimationCallback getAnimationCallback(RangeSeekBar bar) {
        return bar.animationCallback;
    }

    public static void updateAnimatedValue(RangeSeekBar bar, Float value) {
        bar.animatedValue = value;
        bar.invalidate();
    }

    public void setSelectedMinValue(long value) {
        // Clamped into [absoluteMin, selectedMax]; minCutTime is applied only while dragging.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no limit from the parent, width falls back to the screen width and height to 50dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? ScreenUtils.getScreenWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? ScreenUtils.dipToPx(50) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public final float valueToX(long value) {
        float track = getWidth() - 2f * thumbWidth;
        // Example: width 400 and thumbs 40 give a 320 track; with a range of 0 to 10000, value
        // 5000 lands at 40 + 5000 × 320 / 10000 = 200. The max with 1 avoids dividing by zero when
        // both ends are equal.
        return thumbWidth + (value - absoluteMin) * track / Math.max(1, absoluteMax - absoluteMin);
    }

    public final long xToValue(float x) {
        float track = Math.max(1, getWidth() - 2f * thumbWidth);
        // Inverse of valueToX: x 200 in that example gives 0 + 160 / 320 × 10000 = 5000; the
        // result is not clamped, callers clamp it.
        return absoluteMin + (long) ((x - thumbWidth) / track * (absoluteMax - absoluteMin));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        int height = getHeight();
        // Outside the range is dimmed.
        paint.setColor(0x99000000);
        // The thumbs span [left - thumbWidth, left] and [right, right + thumbWidth], so dimming
        // stops at their outer edges.
        canvas.drawRect(0, 0, left - thumbWidth, height, paint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), height, paint);
        // Thumbs and the frame of the range.
        paint.setColor(Color.WHITE);
        canvas.drawRect(left - thumbWidth, 0, left, height, paint);
        canvas.drawRect(right, 0, right + thumbWidth, height, paint);
        float line = ScreenUtils.dipToPx(2);
        canvas.drawRect(left, 0, right, line, paint);
        canvas.drawRect(left, height - line, right, height, paint);
        // Zero hides the line; 0.5 puts it halfway between the thumbs.
        if (animatedValue > 0) {
            float x = left + (right - left) * animatedValue;
            canvas.drawRect(x - line / 2, 0, x + line / 2, height, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // Distances to the centres of the two thumbs, which sit half a thumb outside each
                // end.
                float toLeft = Math.abs(x - (valueToX(selectedMin) - thumbWidth / 2f));
                float toRight = Math.abs(x - (valueToX(selectedMax) + thumbWidth / 2f));
                // A touch more than 1.5 thumb widths from both thumbs is not taken, so the gesture
                // goes elsewhere.
                if (Math.min(toLeft, toRight) > thumbWidth * 1.5f) {
                    return false;
                }
                // A tie goes to the left thumb.
                pressedThumb = toLeft <= toRight ? 1 : 2;
                // Keeps the parent from taking over the gesture while a thumb is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyChange(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 0) return false;
                if (pressedThumb == 1) {
                    // Adding half a thumb maps a finger on the thumb's centre to the range's left
                    // edge; with selectedMax 8000 and minCutTime 3000, selectedMin is capped at
                    // 5000.
                    long value = xToValue(event.getX() + thumbWidth / 2f);
                    selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
                } else {
                    long value = xToValue(event.getX() - thumbWidth / 2f);
                    // Mirror of the left thumb: selectedMax stays at least minCutTime above
                    // selectedMin and no higher than absoluteMax.
                    selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
                }
                invalidate();
                if (notifyWhileDragging) {
                    notifyChange(MotionEvent.ACTION_MOVE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == 0) return false;
                pressedThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancel is also reported to the listener as ACTION_UP.
                notifyChange(MotionEvent.ACTION_UP);
                return true;
            default:
                return false;
        }
    }

    public final void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action);
        }
    }
}
