/*
 * Draws a MaterialCardView border as a GradientDrawable foreground and widens the card's content
 * padding by the stroke width. readAttributes loads color and width from XML, and each setter
 * rebuilds the foreground. Only width changes adjust padding, and appliedStrokeWidth tracks them
 * so repeated calls replace the earlier width instead of adding to it.
 */
package ui.card;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.material.R.styleable;

import com.google.android.material.card.MaterialCardView;

/**
 * 卡片描边助手（当前实现使用前景描边方式）。
 */
public class CardStrokeHelper {

    public final MaterialCardView cardView; // 目标卡片
    public int strokeColor; // 边线色（-1 表示未使用）
    public int strokeWidth; // 宽度（像素）
    /**
     * Starts at 0, so the first applyContentPadding adds the full width to each side.
     */
    private int appliedStrokeWidth; // 已叠加到内容边距的宽度

    public CardStrokeHelper(MaterialCardView cardView) { this.cardView = cardView; }

    /** 从 XML 读取属性。 */
    public void readAttributes(TypedArray typedArray) {
        // A missing attribute yields -1, so no stroke is drawn.
        strokeColor = typedArray.getColor(styleable.MaterialCardView_strokeColor, -1);
        strokeWidth = typedArray.getDimensionPixelSize(styleable.MaterialCardView_strokeWidth, 0);
        updateForeground();
        // Called after the width is read, so the padding delta uses the XML width.
        applyContentPadding();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        updateForeground();
        applyContentPadding();
    }

    public int getStrokeColor() { return strokeColor; }
    public int getStrokeWidth() { return strokeWidth; }

    /** 重新设置前景以刷新描边。 */
    public void updateForeground() { cardView.setForeground(buildStrokeDrawable()); }

    public final Drawable buildStrokeDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is read on each build, so a radius change shows only after the next setter or
        // updateForeground call.
        drawable.setCornerRadius(cardView.getRadius());
        // With -1 the drawable has neither stroke nor fill set, so the foreground draws nothing.
        if (strokeColor != -1) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        // Color doesn't affect padding, so only the foreground is rebuilt.
        updateForeground();
    }

    /** 将描边宽度叠加到内容边距。 */
    public final void applyContentPadding() {
        // Replaces the width added last time with the current one. With padding 8 and width 2,
        // every side passes 10.
        int delta = strokeWidth - appliedStrokeWidth;
        int left = cardView.getContentPaddingLeft() + delta;
        int top = cardView.getContentPaddingTop() + delta;
        int right = cardView.getContentPaddingRight() + delta;
        int bottom = cardView.getContentPaddingBottom() + delta;
        // Recorded before padding is applied, so the next delta is measured from this width; going
        // from 4 to 0 removes 4 from each side.
        appliedStrokeWidth = strokeWidth;
        cardView.setContentPadding(left, top, right, bottom);
    }
}
