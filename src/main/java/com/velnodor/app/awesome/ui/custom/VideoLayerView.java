/*
 * Draws a round overlay: outside download mode, a shaded disc with the icon in its middle half; in
 * download mode, a grey full ring with centered percent text instead. When showRing is set, a
 * gradient arc starting at twelve o'clock shows progress. Paints are built from styled attributes
 * at construction, and setDownLoad builds missing download paints later. setProgress updates the
 * sweep and, in download mode, progressText under a lock on that builder, then calls
 * postInvalidate; onDraw copies the text under the same lock.
 */
package com.velnodor.app.awesome.ui.custom;

import app.util.ScreenUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import app.ResourceStyleables;
import com.velnodor.app.R;

public class VideoLayerView extends View {
    public Paint circlePaint, arcPaint, backgroundPaint;
    public Paint textPaint;
    public Drawable icon;
    /**
     * Only sets the gradient's end points; the drawn size comes from the view's width. Defaults to
     * 50 px.
     */
    public int radius;
    /**
     * Start and end colors of the arc's gradient.
     */
    public static final int[] gradientColors = {0xFFFF952B, 0xFFFF3333};
    public float[] gradientStops = {0f, 1f};
    /**
     * Static, so all instances share it; the attribute constructor overwrites it with that view's
     * ring width, while drawing uses ringStrokeWidth.
     */
    public static float strokeWidth = 5f;
    /**
     * Stroke width of the rings and the inset of each arc's bounds, which keeps the stroke inside
     * the view.
     */
    private float ringStrokeWidth = strokeWidth;
    public Rect textBounds = new Rect();
    public int textSize;



    /**
     * Arc sweep in degrees, set by setProgress as percent × 360.
     */
    public double sweepAngle;
    /**
     * Read at construction; when false, no ring paints exist and onDraw draws no arc or text.
     */
    public boolean showRing;
    /**
     * 下载中的操作：
     * 1.显示底部进度
     * 2.居中的中间文字显示数字下载进度
     */
    public boolean downloadMode = false;

    /***
     * from 0 - 100
     */
    public StringBuilder progressText=new StringBuilder();

    /**
     * Attribute indices: 0 icon, 1 radius (default 50), 2 download mode, 3 ring (default false), 4
     * ring width (default 5), 5 text size (default 10). They are read before init because the
     * paints depend on showRing and downloadMode.
     */
    public VideoLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceStyleables.VideoLayerView);
        icon = ta.getDrawable(0);
        radius = ta.getDimensionPixelOffset(1, 50);
        showRing = ta.getBoolean(3, false);
        downloadMode = ta.getBoolean(2, false);
        textSize = ta.getDimensionPixelSize(5, 10);
        ringStrokeWidth = ta.getDimensionPixelSize(4, 5);
        strokeWidth = ringStrokeWidth;
        ta.recycle();
        init();
    }

    /**
     * Views built in code keep showRing false, so only the circle paint is made.
     */
    public VideoLayerView(Context context) {
        super(context);
        init();

    }

    public float scale = 1f;

    public final void init() {
        initRingPaints();
        initCirclePaint();
    }

    /**
     * arcPaint exists only when showRing was true at construction. backgroundPaint and textPaint
     * also need downloadMode to be true; setDownLoad(true) creates them when they are missing.
     */
    public final void initRingPaints() {
        if (!showRing) {
            return;
        }
        arcPaint = new Paint();
        arcPaint.setColor(Color.RED);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(ringStrokeWidth);
        arcPaint.setAntiAlias(true);

        if (downloadMode) {
            //背景画笔
            backgroundPaint = new Paint();
            backgroundPaint.setColor(getResources().getColor(R.color.gray_text_bright));
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(ringStrokeWidth);
            backgroundPaint.setAntiAlias(true);
        }

        // The gradient runs along the diagonal from (2r, 0) to (0, 2r) and is clamped beyond it;
        // radius 50 gives (100, 0) to (0, 100).
        LinearGradient linearGradient = new LinearGradient(radius * 2, 0, 0, radius * 2, gradientColors[0],
                gradientColors[1], Shader.TileMode.CLAMP);
        arcPaint.setShader(linearGradient);
        if (downloadMode) {
            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);
        }
    }

    public final void initCirclePaint() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getContext().getResources().getColor(R.color.shadow));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the width serves as center x, center y and radius, so the disc and icon assume a
        // square view.
        int halfWidth = getWidth() / 2;
        //背景
        if (!downloadMode) {
            canvas.drawCircle(halfWidth, halfWidth, halfWidth, circlePaint);
        }
        if (!downloadMode && icon != null) {
            // The icon fills the middle half: width 130 gives half 65 and bounds 32 to 97 on both
            // axes.
            icon.setBounds(halfWidth / 2, halfWidth / 2, halfWidth * 3 / 2, halfWidth * 3 / 2);
            icon.draw(canvas);
        }
        //画圆弧比例
        if (showRing) {
            // Needs textPaint and backgroundPaint, which exist only if downloadMode was on at
            // construction or setDownLoad(true) ran while showRing was set.
            if (downloadMode) {
                String progressText;
                // Copies the text under the lock so setProgress cannot change it mid-read.
                synchronized (this.progressText) {
                    progressText = this.progressText.toString();
                }
                // The measured bounds center the text: x moves left by half its width and the
                // baseline moves down by half its height.
                textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
                //写在中心
                canvas.drawText(progressText, halfWidth-textBounds.width()/2, halfWidth+textBounds.height()/2, textPaint);
                // Grey full-circle track, drawn before the progress arc so the arc lies on top.
                canvas.drawArc(ringStrokeWidth, ringStrokeWidth, getWidth() - ringStrokeWidth, getHeight() - ringStrokeWidth, -90, 360, false, backgroundPaint);
            }

            // Starts at -90° (the top) and sweeps clockwise; percent 0.25 gives 90°, ending at
            // three o'clock.
            canvas.drawArc(ringStrokeWidth, ringStrokeWidth, getWidth() - ringStrokeWidth, getHeight() - ringStrokeWidth, -90, (float) sweepAngle, false, arcPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY, AT_MOST included, yields 130 px on that axis and ignores
        // the offered size.
        int minSize = 130;
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        w = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY ? minSize : w;
        h = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY ? minSize : h;
        setMeasuredDimension(w, h);
    }

    /**
     * Switching on creates the download paints if textPaint is missing, rebuilding the arc paint
     * as well; switching off keeps the paints and brings back the disc and icon.
     */
    public void setDownLoad(boolean download) {
        this.downloadMode = download;
        if (download && textPaint == null) {
            initRingPaints();
        }
    }

    /***
     * the progress from 0 to 1
     *
     * @param percent
     */
    public void setProgress(float percent) {
        // Example: 0.5 gives 180 degrees before rounding.
        sweepAngle = ScreenUtils.roundTwoDecimals(percent * 360);
        if (downloadMode) {
            synchronized (progressText) {
                progressText.delete(0,progressText.length());
                // The cast truncates: 0.999 shows 99% and 1.0 shows 100%.
                progressText.append((int) (percent * 100)).append("%");
            }
        }
        postInvalidate();
    }

    /**
     * Data binding maps the setProgress attribute to the instance method.
     */
    @BindingAdapter("setProgress")
    public static void setProgress(VideoLayerView videoLayerView, float percent) {
        videoLayerView.setProgress(percent);
    }

}
