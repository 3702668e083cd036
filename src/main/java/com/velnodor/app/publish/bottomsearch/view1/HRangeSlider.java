/*
 * Provides a horizontal range selector built as a ViewGroup with three HThumbView children: left
 * and right thumbs that the user drags, and a middle thumb that they push along. Tick indexes live
 * in the thumbs. Pixel positions come from index times getIntervalLength, and touch positions map
 * back to indexes through positionToIndex. On ACTION_DOWN a thumb is picked by padded hit test.
 * ACTION_MOVE shifts it by the finger delta inside pixel limits that keep minGap intervals between
 * the thumbs, and ACTION_UP/CANCEL snaps it to a tick and reports to the listener. onDraw paints
 * border strips between the thumbs and masks outside them.
 */
package com.velnodor.app.publish.bottomsearch.view1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.ResourceStyleables;

/**
 * Description:自定义seekBar
 */
public class HRangeSlider extends ViewGroup {

    /**
     * In every callback, type is 1 for the left thumb and 2 for the right, as passed by the touch
     * and release code.
     */
    public interface RangeChangeListener {

        /**
         * Fired through notifyRangeChange when a dragged thumb crosses into a new index, and again
         * if snapping on release changes it.
         */
        void onRangeChanged(HRangeSlider slider, int type, int leftPinIndex, int rightPinIndex,int middlePinIndex);

        void onThumbPressed(int type);

        /**
         * Receives the indexes after snapping.
         */
        void onThumbReleased(int type, int leftPinIndex, int rightPinIndex);

        }

    public RangeChangeListener listener;

    /**
     * Pixel width of the left and right thumbs. It is subtracted from the measured width so the
     * last tick still leaves room for a thumb.
     */
    public int thumbWidth;
    //线尺寸
    public float lineSize;
    //控制阴影背景
    public final Paint maskPaint;
    //画线
    public final Paint linePaint;
    //滑动
    public final int touchSlop;
    //手指滑动控制
    public boolean dragging;
    /**
     * Finger x of the previous move event. Each move's delta is measured from it.
     */
    public int lastX;
    /**
     * Finger x at ACTION_DOWN, compared with touchSlop to decide when dragging starts.
     */
    public int downX;
    //滑块
    public final HThumbView leftThumb;
    public final HThumbView rightThumb;
        //中间滑块
    public final HThumbView middleThumb;
       //默认区别 5个tick
    public int intervalCount = 5;
    /**
     * minValue, maxValue and step turn into pixel limits in the move methods. The integer division
     * there runs before multiplying by the interval length.
     */
    public int minValue = 0;
    //5为一个节点区别
    public int maxValue = 5;
    public int step = 1;
    public int minGap = 3;//左右滑块之间的最小间隔数

    /**
     * Only the stored widths change; HThumbView reads its width in onMeasure, so the new size
     * shows after the next measure. The middle thumb gets a fifth.
     */
    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        leftThumb.setThumbWidth(this.thumbWidth);
        rightThumb.setThumbWidth(this.thumbWidth);
        middleThumb.setThumbWidth(this.thumbWidth/5);
    }
    
    public void setLineSize(float lineSize){
        this.lineSize = lineSize;
    }
    
    public void setLineColor(int color){
        this.linePaint.setColor(color);
    }
    
    public void setMaskColor(int color){
        this.maskPaint.setColor(color);
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }
    //左滑动初始化
    public void setLeftThumbDrawable(Drawable thumbDrawable) {
        this.leftThumb.setThumbDrawable(thumbDrawable);
    }

    public void setRightThumbDrawable(Drawable thumbDrawable) {
        this.rightThumb.setThumbDrawable(thumbDrawable);
    }

    /**
     * Example: measured width 307, thumbWidth 7, intervalCount 5 gives (307 - 7) / 5 = 60 px per
     * interval. Before measuring, or while narrower than a thumb, this is 0.
     */
    private float getIntervalLength(){
        return  getRangeLength()/intervalCount;
    }

    private float getRangeLength(){
        int width =  getMeasuredWidth();
        if(width < thumbWidth){
            return 0;
        }
        return width - thumbWidth;
    }
//间隔最小数值
    private void setMinCount(int minCount){
        if((minCount <=0) || (minCount >= intervalCount)){
            this.minGap = 3;
        }else{
            this.minGap = minCount;
        }

    }

    /**
     * With minValue 0 and step 1, tickCount 5 yields 5 intervals. Fewer than 2 intervals throws
     * before any field changes. The right thumb takes the last index, but its pixel position only
     * follows in the next moveThumbToIndex, such as in onSizeChanged.
     */
    public void setTickCount(int tickCount) {
        int newIntervalCount =(tickCount-minValue)/step;
        if (!isValidTickCount(newIntervalCount)) {
            throw new IllegalArgumentException("tickCount less than 2; invalid tickCount.");
        }
        this.maxValue = tickCount;
        this.intervalCount=newIntervalCount;
        rightThumb.setTickIndex(this.intervalCount);
    }

    public HRangeSlider(Context context) {
        this(context, null);
    }

    public HRangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HRangeSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by their position in the styleable array, with the second argument
        // of each getter as the default.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceStyleables.HRangeSlider, 0, 0);
        //滑块宽度
        thumbWidth = array.getDimensionPixelOffset(9, 7);
        lineSize = array.getDimensionPixelOffset(3, 1);
        //阴影画笔
        maskPaint = new Paint();
        int mColor = array.getColor(4, 0xA0000000);
        maskPaint.setColor(mColor);
        //获取设定值
        linePaint = new Paint();
        int lColor = array.getColor(2, 0xFFFF584C);
        linePaint.setColor(lColor);
        //产生滑动
        ViewConfiguration conf = ViewConfiguration.get(context);
        // Movement smaller than this slop is not treated as a drag.
        touchSlop = conf.getScaledTouchSlop();

        Drawable thumbLeftDrawable = array.getDrawable(0);
        Drawable thumbRightDrawable = array.getDrawable(7);
        Drawable thumbMiddleDrawable = array.getDrawable(5);

        //初始化外部样式
        leftThumb=new HThumbView(context,thumbWidth,
                thumbLeftDrawable == null ? new ColorDrawable(0xFFFF584C) : thumbLeftDrawable);
        // Each thumb falls back to a solid color drawable when its attribute is absent.
        rightThumb = new HThumbView(context, thumbWidth, thumbRightDrawable == null
                ? new ColorDrawable(0xFFFF584C) : thumbRightDrawable);
        // The middle thumb starts at half the thumb width, while onLayout gives it a fifth of the
        // left thumb's width.
        middleThumb = new HThumbView(context, thumbWidth/2, thumbMiddleDrawable == null
                ? new ColorDrawable(0xFFFF584C) : thumbMiddleDrawable);
        //tackcount
        setTickCount(array.getInteger(10, 5));
        // The middle index is read from the same attribute as the left one, so it starts at the
        // left thumb's tick.
        setRangeIndexes(array.getInteger(1,  0),
                array.getInteger(8, intervalCount)
                , array.getInteger(1,  0));
        // This runs after setTickCount so the bound check sees the final intervalCount.
        setMinCount(array.getInteger(6, 1));
        // The TypedArray is recycled only after every attribute has been read.
        array.recycle();
        //将样式加入
        addView(leftThumb);
        addView(rightThumb);
        addView(middleThumb);
        // A ViewGroup skips onDraw by default. Clearing this flag makes the lines and mask get
        // drawn.
        setWillNotDraw(false);
        invalidate();
    }

    /**
     * Rounds to the nearest tick. With 60 px intervals, x = 95 gives 1.58, which becomes index 2.
     */
    public int positionToIndex(float x){
        return Math.round(x / getIntervalLength());
    }

    public final boolean isValidTickCount(int tickCount) {
        return tickCount > 1;
    }

    /**
     * Left and right are checked against 0..intervalCount. Their order, the gap and the middle
     * index are not checked. Only stored indexes change here; pixel positions follow later in
     * moveThumbToIndex. Each time the middle index changes, the middle thumb's stored width is
     * halved.
     */
    public void setRangeIndexes(int leftIndex, int rightIndex,int middleIndex) {
        if (isInvalidRange(leftIndex, rightIndex)) {
            throw new IllegalArgumentException("Thumb index left " + leftIndex
                    + ", or right " + rightIndex + " is out of bounds. Check that it is greater than the minimum ("
                    + this.minValue + ") and less than the maximum value ("
                    + this.maxValue + ")");
        }
        if (leftThumb.getRangeIndex() != leftIndex) {
            leftThumb.setTickIndex(leftIndex);
        }
        if (rightThumb.getRangeIndex() != rightIndex) {
            rightThumb.setTickIndex(rightIndex);

        }

        if (middleThumb.getRangeIndex() != middleIndex) {
            middleThumb.setTickIndex(middleIndex);
            middleThumb.setThumbWidth(middleThumb.getThumbWidth()/2);

        }
    }

    /**
     * Both ends are inclusive, so indexes 0 and intervalCount are valid.
     */
    public final boolean isInvalidRange(int leftIndex, int rightIndex){
        return (leftIndex < 0 ||
                leftIndex > intervalCount
                || rightIndex < 0
                || rightIndex > intervalCount  );
    }

    /**
     * The x position is always set, even when the index is unchanged. The return value, true only
     * when the stored index differs, tells the release handlers whether to notify.
     */
    public final boolean moveThumbToIndex(HThumbView thumb, int index) {
        thumb.setX(index * getIntervalLength());
        //更新
        if (thumb.getRangeIndex() != index) {
            Log.d("test","mMiddleThumb.getRangeIndex()"+middleThumb.getRangeIndex());
            thumb.setTickIndex(index);
            return true;
        }
        return false;
    }

    /**
     * A move that breaks any limit is ignored entirely rather than clamped, so the thumb stays
     * where it was. Example with 60 px intervals, minGap 3, step 1 and thumbs 7 px wide: the left
     * thumb may only sit below rightThumb.x - 7 - 180. Because the lower bound is strict, dragging
     * never reaches x = 0; snapping on release can.
     */
    public final void moveLeftThumb(int delta) {
        float x = leftThumb.getX() + delta;
        float intervalLength = getIntervalLength();
        float leftLimit = minValue/step * intervalLength;
        float rightLimit = maxValue/step * intervalLength;
        float distanceLimit = minGap/step * intervalLength;//不能超过边界

        if (x > leftLimit
                && x < rightLimit
                && x < rightThumb.getX() - leftThumb.getThumbWidth() - distanceLimit) {
            leftThumb.setX(x);
            int newLeftIndex = positionToIndex(x);
            if (leftThumb.getRangeIndex() != newLeftIndex) {
                leftThumb.setTickIndex(newLeftIndex);
                notifyRangeChange(1);
            }

            // The left thumb pushes the middle thumb ahead, placing it just past the left thumb's
            // right edge. The middle index is still computed from the left thumb's x.
            if(x>middleThumb.getX()-leftThumb.getThumbWidth()) {
                middleThumb.setX(x+leftThumb.getThumbWidth());
                int newMiddleIndex = positionToIndex(x);

                if (middleThumb.getRangeIndex() != newMiddleIndex) {
                    middleThumb.setTickIndex(newMiddleIndex);
                }
            }
        }
    }

    /**
     * This mirrors moveLeftThumb. The right thumb must stay more than thumbWidth plus minGap
     * intervals to the right of the left thumb, and out-of-range moves are dropped.
     */
    public final void moveRightThumb(int delta) {
        float x = rightThumb.getX() + delta;
        float intervalLength = getIntervalLength();
        float leftLimit = minValue/step * intervalLength;
        float rightLimit = maxValue/step * intervalLength;
        float distance = minGap/step * intervalLength;
        if (x > leftLimit && x < rightLimit
                && x > leftThumb.getX() + leftThumb.getThumbWidth() + distance) {
            rightThumb.setX(x);
            int newRightIndex = positionToIndex(x);
            if (rightThumb.getRangeIndex() != newRightIndex) {
                rightThumb.setTickIndex(newRightIndex);
                notifyRangeChange(2);
            }
            // When the right thumb moves back past the middle thumb's right edge, the middle thumb
            // is pulled to the right thumb's x.
            if(x<middleThumb.getX()+middleThumb.getThumbWidth()) {
                middleThumb.setX(x);
                int newMiddleIndex = positionToIndex(x);
                if (middleThumb.getRangeIndex() != newMiddleIndex) {
                    middleThumb.setTickIndex(newMiddleIndex);
                }
            }
        }
    }

    /**
     * The argument is the type code (1 left, 2 right) passed to the listener, followed by all
     * three current indexes.
     */
    public final void notifyRangeChange(int index) {
        Log.d("notifyRangeChange",""+index);
        if (listener != null) {
            listener.onRangeChanged(this, index, 
                    leftThumb.getRangeIndex(), rightThumb.getRangeIndex(),middleThumb.getRangeIndex());
        }
    }

    public int getLeftIndex() {
        return leftThumb.getRangeIndex();
    }

    public int getRightIndex() {
        return rightThumb.getRangeIndex();
    }

    public int getMiddleIndex() {
        return  middleThumb.getRangeIndex();
    }

    /**
     * All thumbs are laid out at the origin. Horizontal placement comes only from setX translation
     * in the move methods.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = leftThumb.getMeasuredWidth();
        int hight= leftThumb.getMeasuredHeight();
        leftThumb.layout(0, 0, width, hight);
        rightThumb.layout(0, 0, width, hight);
        middleThumb.layout(0, 0, width/5, hight);
    }

    /**
     * Width is forced to EXACTLY. Children get the same specs, but HThumbView.onMeasure replaces
     * the width with its own thumbWidth.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        leftThumb.measure(widthMeasureSpec, heightMeasureSpec);
        rightThumb.measure(widthMeasureSpec, heightMeasureSpec);
        middleThumb.measure(widthMeasureSpec,heightMeasureSpec);

    }

    /**
     * Stored indexes become pixel positions here, because the interval length depends on the new
     * measured width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        moveThumbToIndex(leftThumb, leftThumb.getRangeIndex());
        moveThumbToIndex(rightThumb, rightThumb.getRangeIndex());
        moveThumbToIndex(middleThumb,middleThumb.getRangeIndex());

    }

    /**
     * Two strips lineSize thick, at the top and bottom edges, span from the left thumb's right
     * edge to the right thumb's x. halfHeight holds the full height.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int thumbLeftWidth = leftThumb.getMeasuredWidth();
        int thumbTop = 0;
        float leftThumbX = leftThumb.getX();
        float rightThumbX = rightThumb.getX();
        int halfHeight = height;
        canvas.drawRect(leftThumbX + thumbLeftWidth,
                thumbTop,
                rightThumbX,
                lineSize, linePaint);
        canvas.drawRect(leftThumbX + thumbLeftWidth,
                halfHeight - lineSize,
                rightThumbX,
                halfHeight, linePaint);

        // The left mask covers 0 up to leftX + thumbWidth, which includes the left thumb. Example:
        // left thumb at 60 with width 7 masks 0..67. It is skipped while the thumb is within one
        // thumb width of the start.
        if (leftThumbX > thumbWidth) {

            canvas.drawRect(0, 0, leftThumbX + thumbWidth, height, maskPaint);
        }
        if (rightThumbX < width -thumbWidth) {
            canvas.drawRect(rightThumbX, 0, width, height, maskPaint);
        }
    }

    /**
     * When both padded hit areas contain the touch, the left thumb wins. Returning false on
     * ACTION_DOWN means this gesture's later events do not arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                downX = x;
                lastX = x;
                dragging = false;
                if (!leftThumb.isPressed() && leftThumb.isTouchInside(x, y)) {
                    leftThumb.setPressed(true);
                    if (listener != null) {
                        listener.onThumbPressed(1);
                    }
                    return true;
                } else if (!rightThumb.isPressed() && rightThumb.isTouchInside(x, y)) {
                    rightThumb.setPressed(true);
                    if (listener != null) {
                        listener.onThumbPressed(2);
                    }
                    return true;
                } else {
                    return false;
                }

            case MotionEvent.ACTION_MOVE:
                x = (int) event.getX();
                // lastX still updates on every move before the slop is passed, so the first delta
                // after dragging starts is counted only from the previous event.
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                boolean dragged = false;
                if (dragging) {
                    int delta = x - lastX;
                    if (leftThumb.isPressed()) {
                        // This stops ancestors such as scroll containers from taking the gesture
                        // during a drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveLeftThumb(delta);
                        dragged = true;
                    } else if (rightThumb.isPressed()) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveRightThumb(delta);
                        dragged = true;
                    }

                    if (dragged) {
                        invalidate();
                    }
                }
                lastX = x;
                return dragged;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                lastX = 0;
                downX = 0;
                // Parents may intercept touches again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (leftThumb.isPressed()) {
                    onLeftThumbReleased();
                    invalidate();
                    if (listener != null) {
                        listener.onThumbReleased(
                                1,
                                leftThumb.getRangeIndex(),
                                rightThumb.getRangeIndex());
                    }
                    return true;
                } else if (rightThumb.isPressed()) {
                    onRightThumbReleased();
                    invalidate();
                    if (listener != null) {
                        listener.onThumbReleased(2,
                                leftThumb.getRangeIndex(), rightThumb.getRangeIndex());
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * Snaps to the nearest tick but keeps at least minGap below the right index. Example: right
     * index 5, minGap 3, nearest 3 gives 2. The lower end is not clamped. The x position is always
     * reset, but the listener only hears if the index differs from the one reached during the
     * drag.
     */
    public final void onLeftThumbReleased() {

        boolean indexChanged = false;
        int newLeftIndex = positionToIndex(leftThumb.getX());
        int currentRightIndex = rightThumb.getRangeIndex();
        int finalLeftIndex;
        if (newLeftIndex >=  (currentRightIndex - minGap)) {
            finalLeftIndex = currentRightIndex - minGap;
        } else {
            finalLeftIndex = newLeftIndex;
        }
        if (moveThumbToIndex(leftThumb, finalLeftIndex)) {
            indexChanged = true;
        }
        if (indexChanged) {
            notifyRangeChange(1);
        }
        leftThumb.setPressed(false);
    }

    /**
     * Snaps but keeps at least minGap above the left index. Example: left index 0, minGap 3,
     * nearest 2 gives 3. The upper end is not clamped.
     */
    public final void onRightThumbReleased() {

        boolean indexChanged = false;
        int newRightIndex = positionToIndex(rightThumb.getX());
        int leftIndex = leftThumb.getRangeIndex();
        int finalRightIndex;
        if (newRightIndex <= (leftIndex + minGap)) {
            finalRightIndex = leftIndex + minGap;
        } else {
            finalRightIndex = newRightIndex;
        }
        if (moveThumbToIndex(rightThumb, finalRightIndex)) {
            indexChanged = true;

        }
        if (indexChanged) {
            notifyRangeChange(2);
        }
        rightThumb.setPressed(false);
    }


}
