/*
 * Spaces a horizontal list's items: when all items fit, the leftover width is split evenly,
 * otherwise fixed 20dp edge and 15dp middle gaps are used. Gaps are recalculated only when the
 * adapter's item count changes, measuring the current view as a sample.
 */
package app.publish.edit;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.util.ScreenUtils;

public class SheetSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int ITEM_SPACING = ScreenUtils.dipToPx(20.0F);
    public int itemCount;
    public int edgeGap;
    public int middleGap;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Recalculates only when the count changes, so a width change with the same count keeps
        // the old gaps.
        if (itemCount != parent.getAdapter().getItemCount()) {
            calculateGaps(parent, view);
        }
        // The first item gets an edge gap on the left and a middle gap on the right, the last an
        // edge gap on the right, and the others a middle gap on the right; a single item matches
        // the first case.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(edgeGap, 0, middleGap, 0);
        } else if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.set(0, 0, edgeGap, 0);
        } else {
            outRect.set(0, 0, middleGap, 0);
        }

    }

    public final void calculateGaps(RecyclerView parent, View sampleView) {
        itemCount = parent.getAdapter().getItemCount();
        int recyclerViewWidth = parent.getMeasuredWidth();
        // An unmeasured list falls back to the screen width, and an item measured at 0 falls back
        // to 60dp.
        if (recyclerViewWidth == 0) {
            recyclerViewWidth = ScreenUtils.getScreenWidth();
        }
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        sampleView.measure(measureSpec, measureSpec);
        int itemWidth = sampleView.getMeasuredWidth();
        if (itemWidth == 0) {
            itemWidth = ScreenUtils.dipToPx(60.0F);
        }
        // For example, at 3x density the spacing is 60px; a width of 1080 with 180px items fits
        // (1080-60)/240 = 4, so 4 items get (1080-720)/5 = 72px gaps.
        int maxItemCount = (recyclerViewWidth - ITEM_SPACING) / (itemWidth + ITEM_SPACING);
        if (maxItemCount >= itemCount) {
            // 平均分配
            edgeGap = middleGap = (recyclerViewWidth - (itemCount * itemWidth)) / (itemCount + 1);
        } else {
            edgeGap = ScreenUtils.dipToPx(20.0F);
            middleGap = ScreenUtils.dipToPx(15.0F);
        }
        Log.v("RecordDebug", "calculateDivider:" + Arrays.toString(new int[]{maxItemCount, edgeGap, middleGap}));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }


}
