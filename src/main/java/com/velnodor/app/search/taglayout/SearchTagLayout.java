/*
 * Flow layout that puts tag chips on one row until the next chip would exceed the width inside the
 * padding, then starts a new row; it can cap the number of rows. setData turns each item into a
 * SearchTagItemView with fixed margins and a click listener carrying its index, and binding
 * adapters expose data, plain strings and the click callback to layouts. onMeasure and onLayout
 * each redo the line breaking independently: measure adds up row heights for at most maxLines
 * rows, and layout rebuilds its row lists on every pass and positions only the children in the
 * first maxLines rows.
 */
package com.velnodor.app.search.taglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ResourceStyleables;
import hotsearch.HotSearchItem;
import tag.TagClickListener;
import app.util.ScreenUtils;

public class SearchTagLayout extends ViewGroup {
    @BindingAdapter("data")
    public static void bindData(SearchTagLayout view, List<HotSearchItem> data) {
        view.setData(data);
    }

    @BindingAdapter("stringData")
    public static void bindStringData(SearchTagLayout view, List<String> data) {
        view.setStringData(data);
    }

    @BindingAdapter("onTagClick")
    public static void bindOnTagClick(SearchTagLayout layout, OnTagClickListener listener) {
        layout.setOnTagClickListener(listener);
    }
    public OnTagClickListener onTagClickListener;
    /**
     * lines, lineHeights and lineWidths are parallel: index i of each describes the same row. All
     * are refilled at the start of each onLayout.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();
    /**
     * Integer.MAX_VALUE means unlimited; setMaxLines maps any negative value to it.
     */
    public int maxLines = Integer.MAX_VALUE;
    public final List<HotSearchItem> tags = new ArrayList<>();

    public SearchTagLayout(Context context) {
        this(context, null);
    }

    public SearchTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable array is read as the row cap; when it is absent, the -1 default
        // becomes unlimited through setMaxLines.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.SearchTagLayout, defStyleAttr, 0);
        int lines = ta.getInt(0, -1);
        setMaxLines(lines);
        ta.recycle();
        // Sets horizontal padding of 12.5dp and zero vertical padding, replacing any padding from
        // XML; this narrows the space both passes use for wrapping.
        int padding12_5 = ScreenUtils.dipToPx(12.5f);
        setPadding(padding12_5, 0, padding12_5, 0);
    }

    public SearchTagLayout setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        return this;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Margin params are needed because onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so without clearing, rows from earlier passes would
        // accumulate.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // Wrapping uses the final laid-out width here, whereas onMeasure uses the spec size.
        int width = getWidth();
        int lineHeight = 0;
        int lineWidth = 0;
        int cCount = getChildCount();
        // 计算行
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子元素宽高
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // 累加一行的宽
            int totalWidth = cWidth + lineWidth + lp.leftMargin + lp.rightMargin;
            // 超过可用宽度，需要换行
            if (totalWidth > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);
                lineWidth = 0;
                // 重置行的宽高
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;
                // 重置view集合
                currentLine = new ArrayList<>();
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // The last row is never closed inside the loop, so it is stored here; with no children
        // this adds one empty row of height 0.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);
        // 确定子元素位置
        int startLeft = getPaddingLeft();
        int startTop = getPaddingTop();
        int lineNum = lines.size();
        // Rows past maxLines are never laid out in this pass, so their children are not
        // positioned.
        lineNum = Math.min(maxLines, lineNum);
        for (int i = 0; i < lineNum; i++) {
            // 当前行的view和高度
            lineHeight = lineHeights.get(i);
            currentLine = lines.get(i);
            int left = startLeft;
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                // Chips are aligned to the top of their row plus their own top margin, so shorter
                // chips are not centred against taller ones.
                int tc = startTop + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                // 为子元素进行layout
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Moves down by the row's tallest child including its vertical margins.
            startTop += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 如果是wrap_content，需要进行计算，否则直接使用sizeWidth和sizeHeight即可
        int width = 0;
        int height = 0;
        // 记录每行的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        int line = 0;
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量子view
            measureChild(child, widthMeasureSpec - ScreenUtils.dipToPx(5.0f), heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int total = lineWidth + childWidth;
            // Same wrap test as onLayout, but against the spec size; each finished row adds its
            // height only while line is within maxLines. Example: with maxLines 2 and three 40px
            // rows, height becomes 80 before padding.
            if (total > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                line++;
                if (line <= maxLines) {
                    height += lineHeight;
                }
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = total;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child closes the final row, since no later child will trigger a break.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                line++;
                if (line <= maxLines) {
                    height += lineHeight;
                }
            }
        }
        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED both use content size plus padding,
        // with no clamp to an AT_MOST limit.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    /**
     * The items are copied into tags, and a null list clears everything. All chips are recreated
     * on each call with 2.5dp side and 5dp vertical margins, and each click listener receives its
     * index i into tags.
     */
    public void setData(List<HotSearchItem> data) {
        tags.clear();
        if (data != null) {
            tags.addAll(data);
        }
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            HotSearchItem tag = tags.get(i);
            SearchTagItemView child = new SearchTagItemView(getContext()).bindTag(tag);
            MarginLayoutParams params = new MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int leftMargin = ScreenUtils.dipToPx(2.5f);
            int topMargin = ScreenUtils.dipToPx(5.0f);
            int rightMargin = ScreenUtils.dipToPx(2.5f);
            int bottomMargin = ScreenUtils.dipToPx(5.0f);
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            child.setLayoutParams(params);
            child.setOnClickListener(new TagClickListener(this, i));
            addView(child);
        }
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines < 0 ? Integer.MAX_VALUE : maxLines;
        // invalidate only schedules a redraw and requests no new measure or layout, so a changed
        // cap shows after the next layout pass.
        invalidate();
    }

    public void setStringData(List<String> stringList) {
        List<HotSearchItem> data = new ArrayList<>();
        if (stringList != null) {
            for (String str : stringList) {
                // Each string is wrapped as a HotSearchItem; a null list gives an empty layout.
                data.add(new HotSearchItem(str));
            }
        }
        // Routed through setData, so strings get the same chips, margins and click handling as
        // hot-search items.
        setData(data);
    }

    public interface OnTagClickListener {
        /**
         * Callback type for tag taps, stored by setOnTagClickListener or the onTagClick binding
         * adapter.
         */
        void onTagClick(SearchTagLayout layout, int position, HotSearchItem data);
    }
}
