/*
 * Draws a vertical A–Z index strip and turns touches on it into letter selections. onSizeChanged
 * splits the height into equal whole-pixel slots plus a centering offset, and onDraw and
 * onTouchEvent both use those two values, so drawing and hit-testing agree on each slot. Entering
 * a new slot updates selectedIndex, shows the letter in the optional hintView and calls the
 * listener; lifting or cancelling clears the selection and hides the hint.
 */
package com.velnodor.app.user.stickyitem;

import app.util.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 侧边索引栏，触摸时回调并显示所选字母
 */
public class SideIndexBar extends View {
    public static final String[] letters = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    public List<String> indexList;
    public Paint normalPaint, selectedPaint;
    public int selectedIndex = -1;
    public float itemHeight, offsetY;
    public LetterListener listener;
    public int width, height, navigationBarHeight, textSize, selectedColor, normalColor;
    public TextView hintView; // 悬浮框，手指触摸到是悬浮显示目标字母

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        indexList = new ArrayList<>();
        indexList.addAll(Arrays.asList(letters));
        textSize = ScreenUtils.dipToPx(11.0F);
        normalColor = 0xff333333;
        selectedColor = 0xff333333;
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(selectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < indexList.size(); i++) {
            final String index = indexList.get(i);
            final Paint.FontMetrics fm = normalPaint.getFontMetrics();
            float xPos = (width - normalPaint.measureText(index)) / 2;
            // Places the baseline so the text box is centered in slot i: slot center plus half the
            // font height minus the bottom metric. For example itemHeight 20, top -12 and bottom 3
            // give 10 + 7.5 - 3 = 14.5 below the slot top.
            float yPos = itemHeight / 2 + (fm.bottom - fm.top) / 2 - fm.bottom + itemHeight * i + offsetY;

            canvas.drawText((index), xPos, yPos, selectedIndex == i ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        // A height change exactly equal to navigationBarHeight is taken as the new height; any
        // other change keeps the larger of the current and old heights. For example old 1000 and
        // new 880 with a bar of 120 gives 880, but new 700 keeps 1000.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            height = h;
        } else {
            height = Math.max(getHeight(), oldh);
        }
        // height / size is integer division, so slots are whole pixels and offsetY centers the
        // remainder: 530 px over 26 letters gives itemHeight 20 and offsetY (530 - 520) / 2 = 5.
        itemHeight = height / indexList.size();
        offsetY = (height - itemHeight * indexList.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int size = indexList.size();
                // Uses the same offset and slot height as onDraw: y = 47 with offsetY 5 and
                // itemHeight 20 gives slot 2, "C". Touches above or below the strip are clamped to
                // the first or last letter.
                int index = (int) ((y - offsetY) / itemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= size) {
                    index = size - 1;
                }

                // Selection, hint and callback change only when a listener is set and the slot
                // differs from the current one, so moving within one slot fires no repeat
                // callbacks.
                if (listener != null && index >= 0 && index < size && index != selectedIndex) {
                    selectedIndex = index;
                    if (hintView != null) {
                        hintView.setVisibility(VISIBLE);
                        hintView.setText(indexList.get(index));
                    }
                    listener.onLetterChanged(indexList.get(index), index);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public interface LetterListener {
        void onLetterChanged(String letter, int position);
    }

    /**
     * 字母改变回调
     */
    public SideIndexBar setOnLetterChangedListener(LetterListener listener) {
        this.listener = listener;
        return this;
    }

}
