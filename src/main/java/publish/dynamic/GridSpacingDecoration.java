/*
 * Gives each grid item 5 dp of space on its right and bottom edges, converted to pixels once in
 * the constructor.
 */
package publish.dynamic;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

/**
 * 统一网格间距装饰：为每个 Item 的右下方添加 5dp 间距。
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingDecoration() { spacing = ScreenUtils.dipToPx(5f); }

    /**
     * Every item gets the same offsets, so the last column and last row also carry the gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 仅右侧与底部添加间距
        outRect.set(0, 0, spacing, spacing);
    }
}
