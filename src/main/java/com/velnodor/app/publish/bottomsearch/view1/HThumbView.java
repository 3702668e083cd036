/*
 * Provides a thumb for HRangeSlider: a plain View that stores a tick index and a pressed flag for
 * its parent to read. It measures itself to thumbWidth by the parent's exact height and shows its
 * drawable as background. Hit testing widens the view's hit rectangle by 15dp on every side.
 */
package com.velnodor.app.publish.bottomsearch.view1;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class HThumbView extends View {

    /**
     * This is read in onMeasure, so a new value appears only after the next measure.
     */
    public int thumbWidth;

    public Drawable thumbDrawable;

    /**
     * 15dp is converted to pixels once, from the display metrics at construction.
     */
    public final int touchPadding;
    //滑动控制
    public boolean pressed;
    //索引位置
    public int tickIndex;

    public HThumbView(Context context,int thumbWidth,Drawable thumbDrawable) {
        super(context);
        this.thumbWidth = thumbWidth;
        this.thumbDrawable = thumbDrawable;
         touchPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
            // Only the constructor's drawable becomes the background. setThumbDrawable changes the
            // field whose bounds are set in onMeasure, not the background.
            setBackgroundDrawable(thumbDrawable);
    }

    public void setThumbDrawable(Drawable thumbDrawable) {
        this.thumbDrawable = thumbDrawable;
    }

    public void setThumbWidth(int thumbWidth){
        this.thumbWidth = thumbWidth;
    }

    public void setTickIndex(int index) {
        tickIndex =index;
    }
    //判定是否触动可点击区域
    public boolean isTouchInside(int x, int y) {
        Rect r = new Rect();
        getHitRect(r);
        r.left -= touchPadding;
        r.right += touchPadding;
        r.top -= touchPadding;
        r.bottom += touchPadding;
        return r.contains(x, y );

    }

    public int getRangeIndex() {
        return tickIndex;
    }

    public int getThumbWidth(){
        return thumbWidth;
    }
    //设置是否按下
    @Override
    public void setPressed(boolean pressed){
        this.pressed =pressed;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(thumbWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
        thumbDrawable.setBounds(0, 0, thumbWidth, getMeasuredHeight());
    }

    @Override
    public boolean isPressed(){
        return this.pressed;
    }
}
