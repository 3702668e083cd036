/*
 * Draws a ring-shaped progress bar with white tick marks at chosen progress values. onMeasure fits
 * arcBounds inside the view and attaches a rotated sweep-gradient shader to progressPaint, but
 * only when the size changes. onDraw sweeps a gradient arc clockwise from the top, with a length
 * in proportion to currentValue, then overdraws a thin white arc for each mark at or below the
 * current progress. setMaxValue recomputes degreesPerUnit and setCurrentValue clamps the progress
 * and prunes marks, so both feed the angles that onDraw uses. addMark only accepts values that
 * progress has already reached.
 */
package com.velnodor.app.publish.steps.record;

import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 在圆环上标记进度(比如分段录制时，标记录制的断点)，允许动态改变中断点。
 * <p/>
 * 在原来进度条的基础上添加了一个标记前景Paint，画完进度条， 再在指定的进度上画标记直线。
 */
public class BreakPointProgressbar extends View {

    /**
     * 进度最大值
     */
    public long maxValue = 360;

    /**
     * 进度走一个单位，需要转动的角度
     * 默认为整个View的最大值值走完360度
     */
    public float degreesPerUnit = 360f / maxValue;

    /**
     * 当前进度值
     */
    public long currentValue = 0;

    /**
     * 上次测量的View宽度
     */
    public int viewWidth;

    /**
     * 上次测量的View高度
     */
    public int viewHeight;

    // 进度条的画笔(前景)
    public Paint progressPaint;

    // 标记的画笔(前景)
    public Paint markPaint;

    /**
     * 进度条的宽度
     */
    public final int strokeWidth = ScreenUtils.dipToPx(5f);

    /**
     * 进度条一半的宽度(为了方便计算坐标)
     */
    public final float halfStroke = strokeWidth / 2f;

    /**
     * 进度条的绘制区域
     * <p>
     * 在{@link #onMeasure(int, int)}中按View尺寸向内缩进半个进度条宽度设置
     */
    public RectF arcBounds = new RectF();

    // 标记的宽度角度
    public final float markSweep = 1.3f;

    // 开始的角度(从-90度开始进圈，即正上方)
    public final int startAngle = -90;

    // 圆圈渐变时的颜色,渐变的圈必须在一个圆上。圆心角为360，所以首尾的颜色必须相同
    public final int[] gradientColors = new int[]{0xFFFF3333, 0xFFFF952B, 0xFFFF3333};

    // 矩阵
    public Matrix rotationMatrix = new Matrix();

    public BreakPointProgressbar(Context context) {
        this(context, null);
    }

    public BreakPointProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors above delegate here. Both paints share the same stroke width, so a mark
     * covers the full thickness of the ring. progressPaint gets no color here because its gradient
     * shader is only attached in onMeasure.
     */
    public BreakPointProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);

        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setDither(true);
        markPaint.setStrokeWidth(strokeWidth);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Progress values to mark. Being a set, a value added twice is drawn once, and its unordered
     * iteration is harmless because each mark is drawn on its own.
     */
    public Set<Long> marks = new HashSet<Long>();

    /**
     * 添加标记
     * <p>
     * 注意，如果标记大于当前进度，该标记将不会生效
     *
     * @param currentVue         标记的进度值
     * @param isNeedToInvalidate 是否需要重绘
     */
    public void addMark(long currentVue, boolean isNeedToInvalidate) {
        // A value equal to currentValue is accepted, so the exact point where a segment ends can
        // be marked.
        if (currentVue > currentValue) {
            // 如果需要标记的进度值比当前进度大，就不进行任何操作
            return;
        }

        marks.add(currentVue);

        // Passing false lets a caller add several marks and trigger a single redraw afterwards.
        if (isNeedToInvalidate) {
            invalidate();
        }
    }

    /**
     * With maxValue 60, degreesPerUnit is 6, so currentValue 15 sweeps 90 degrees from the top to
     * the right side. Positive sweeps run clockwise on Android.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 画进度条，起始角度，进度值(_360 / viewMaxValue * 进度), 不包括边缘
        canvas.drawArc(arcBounds, startAngle, currentValue * degreesPerUnit, false, progressPaint);

        // 画所有的进度断点
        Iterator<Long> iterator = marks.iterator();
        // Removal goes through the iterator, which avoids a ConcurrentModificationException while
        // walking the set.
        while (iterator.hasNext()) {
            long next = iterator.next();
            // Example: with maxValue 60, mark 30 starts at -90 + 180 = 90 degrees, which is the
            // bottom of the ring, and spans markSweep degrees.
            if (next <= currentValue) {
                // 如果标记的值小于或者等于当前进度，那么就画标记
                // 起始角度，需要画的角度(实际直线相当于画扇形距离，忽略不计)，是否包括边缘
                canvas.drawArc(arcBounds,
                        startAngle + next * degreesPerUnit, markSweep, false,
                        markPaint);
            } else {
                // 如果标记的值大于当前进度，就把这个标记清除
                iterator.remove();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Bounds and shader are rebuilt only on a size change, so repeated measure passes don't
        // allocate a new gradient each time.
        if (width != viewWidth || height != viewHeight) {
            // 设置默认进度条前景的绘制区域
            viewWidth = width;
            viewHeight = height;

            // The stroke is centered on the arc path, so insetting by half a stroke keeps its
            // outer half inside the view. For a 200px view with a 10px stroke the bounds run from
            // 5 to 195. A non-square view gives an oval.
            arcBounds.left = halfStroke;
            arcBounds.top = halfStroke;
            arcBounds.right = viewWidth - halfStroke;
            arcBounds.bottom = viewHeight - halfStroke;

            // A null positions array spreads the three colors evenly around the circle. Because
            // the first and last colors are equal, the 0/360 degree seam is invisible.
            SweepGradient sweepGradient = new SweepGradient(
                    arcBounds.centerX(), arcBounds.centerY(),
                    gradientColors, null);
            // 旋转渐变色
            rotationMatrix.setRotate(45f, arcBounds.centerX(), arcBounds.centerY());
            // The rotation turns the gradient 45 degrees clockwise about the ring's center. This
            // shifts where its colors fall relative to the arc, which starts at the top.
            sweepGradient.setLocalMatrix(rotationMatrix);
            progressPaint.setShader(sweepGradient);
        }
    }

    public void setCurrentValue(long currentValue) {
        // Values above maxValue are clamped, so a value past the end draws a full ring.
        if (currentValue > maxValue) {
            currentValue = maxValue;
        }

        // An unchanged value skips pruning and redraw.
        if (currentValue == this.currentValue) {
            return;
        }

        // Prunes marks lying above the progress held before this call. Marks above the new value
        // are dropped later in onDraw.
        Iterator<Long> iterator = marks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() > this.currentValue) {
                iterator.remove();
            }
        }

        this.currentValue = currentValue;

        invalidate();
    }

    /**
     * 改变最大进度值，同时重新计算每个单位对应的角度
     */
    public void setMaxValue(long maxValue) {
        // Values below 1 are rejected, since they would make degreesPerUnit infinite or negative.
        // setMaxValue(100) gives 3.6 degrees per unit.
        if (maxValue < 1 || maxValue == this.maxValue) {
            return;
        }
        this.maxValue = maxValue;
        this.degreesPerUnit = 360f / this.maxValue;

        // 刷新
        invalidate();
    }
}
