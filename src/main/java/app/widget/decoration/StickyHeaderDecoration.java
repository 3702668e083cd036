/*
 * Draws group headers for a vertical RecyclerView from a list of section callbacks indexed like
 * the adapter minus sectionOffset. getItemOffsets leaves headerHeight of space above the first
 * item of each group, onDraw paints a header into that space, and onDrawOver paints a pinned
 * header for the first visible item. When the next group approaches the top, the pinned header is
 * pushed up. All three methods must use the same group-start rule, or the headers and the reserved
 * gaps fall out of step.
 */
package app.widget.decoration;

import section.ResponseCallback;
import app.util.ScreenUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 1.考虑Header，要多预留itemOffsets，这里用的是上边Header。
 * 2.固定的Header与其下的Item内容的绘制，
 * RecyclerView绘制时调用的是onDraw()，所以在onDraw()中画出，
 * 3.浮动的 Sticky Header 调用的是onDrawOver()，所以也可以放在ItemDecoration中。
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ResponseCallback> sections;
    private int bgColor;
    private int headerHeight;
    private int textSize;
    private int textColor;

    private Paint bgPaint;
    private TextPaint textPaint;
    private Rect textBounds;

    /**
     * Static, so every instance reads the offset from the most recently constructed decoration. It
     * holds the number of adapter rows, such as header views, that come before section 0.
     */
    public static int sectionOffset = 0;

    public StickyHeaderDecoration(List<? extends ResponseCallback> sectionCallback, int offset) {
        StickyHeaderDecoration.sectionOffset = offset;
        init(sectionCallback);
    }

    /**
     * Sizes are converted from dp once here; on a 3x screen the 20dp header is 60px and the 15dp
     * text is 45px.
     */
    private void init(List<? extends ResponseCallback> sectionCallback) {
        sections = sectionCallback;
        bgColor = 0xfff8f8f8;
        headerHeight = ScreenUtils.dipToPx(20.0F);
        textSize = ScreenUtils.dipToPx(15.0F);
        textColor = 0xff333333;

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        textBounds = new Rect();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        //这个方法会在RecyclerView绘制所有的children之后再被调用，所以它会绘制在最上层。
        // 这个方法是画在浮层的，不用考虑被其他控件遮盖的情况。

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast yields null only when no layout manager is attached. A non-linear layout
        // manager would fail the cast itself.
        if (linearLayoutManager == null) {
            return;
        }

        // 由RecyclerView的Adapter索引计算出，section真实的索引
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // With one header view (offset 1), adapter position 3 maps to section 2.
        // findFirstVisibleItemPosition returns -1 for an empty list, which this check also turns
        // away when the offset is not negative.
        int realPosition = position - sectionOffset;
        if (realPosition < 0) return;

        if (sections == null || sections.isEmpty() || realPosition > sections.size() - 1) return;

        // The first visible position may not have a laid-out holder yet, for example during a data
        // change. In that case no pinned header is drawn for this frame.
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }


        View itemView = holder.itemView;

        boolean isTranslated = false;

        String section = sections.get(realPosition).getSection();
        if (section != null) {
            // 下一个分组即将顶上来时，把当前Header向上推
            if (realPosition + 1 < sections.size() && !section.equals(sections.get(realPosition + 1).getSection())
                    && itemView.getHeight() + itemView.getTop() < headerHeight) {
                isTranslated = true;
                canvas.save();
                // When the top item's bottom edge rises above the header's height, the header is
                // shifted up by the gap. With a 60px header, an item with top -50 and height 80
                // has its bottom at 30, so the header moves up by 30 and its lower edge sits on
                // that item's bottom.
                canvas.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
            }

            // 绘制背景并绘制文本
            canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getRight() - parent.getPaddingRight(),
                    parent.getPaddingTop() + headerHeight, bgPaint);

            // The baseline is placed so the text is centred vertically. With a 60px header, text
            // 30px tall and top padding 0, the baseline is 60 - (30 - 15) = 45, so the text spans
            // 15 to 45.
            textPaint.getTextBounds(section, 0, section.length(), textBounds);
            canvas.drawText(section, ScreenUtils.dipToPx(15.0F), parent.getPaddingTop() + headerHeight -
                    (headerHeight / 2 - textBounds.height() / 2), textPaint);
        }

        // restore runs only when save ran above, which keeps the canvas save stack balanced.
        if (isTranslated) {
            canvas.restore();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //这个方法会在RecyclerView绘制所有子view之前最调用，
        // 所以这个方法里做的绘制有可能被之后的绘制盖住。
        // 这个方法常常用来绘制分割线。

        super.onDraw(c, parent, state);

        // The header spans the inner width between the paddings on every visible child.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // 这是RecyclerView适配器的索引位置
            int position = layoutParams.getViewAdapterPosition();
            // Children above sectionOffset, such as header views, have negative indices and get no
            // group header.
            int realPosition = position - sectionOffset;
            if (realPosition < 0) continue;

            // 列表为空或索引越界时跳过
            if(sections == null || sections.isEmpty() || realPosition > sections.size() - 1) {
               continue;
            }

            // realPosition索引处的Header 仅仅在切换时绘制
            if (realPosition == 0 || sections.get(realPosition).getSection() != null &&
                    !sections.get(realPosition).getSection().equals(sections.get(realPosition - 1).getSection())) {
                // Checking realPosition == 0 first short-circuits the comparison, so index -1 is
                // never read. The other case fires where a non-null section differs from the one
                // before it, which is the same rule getItemOffsets uses to reserve space.
                drawHeader(c, left, right, itemView, layoutParams, realPosition);
            }
        }
    }

    // 在itemView上方绘制分组Header
    private void drawHeader(Canvas canvas, int left, int right, View itemView, RecyclerView.LayoutParams layoutParams, int position) {
        // The header fills the gap that getItemOffsets reserved, ending at the child's top minus
        // its top margin and starting headerHeight above that.
        canvas.drawRect(left, itemView.getTop() - layoutParams.topMargin - headerHeight,
                right, itemView.getTop() - layoutParams.topMargin, bgPaint);

        textPaint.getTextBounds(sections.get(position).getSection(), 0, sections.get(position).getSection().length(), textBounds);
        // The text is centred as in onDrawOver, using shifts for halving. With a 60px header and
        // 30px text, the baseline sits 15px above the item's top edge.
        canvas.drawText(sections.get(position).getSection(),
                ScreenUtils.dipToPx(15.0F),
                itemView.getTop() - layoutParams.topMargin - ((headerHeight >> 1) - (textBounds.height() >> 1)), textPaint);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // RecyclerView的前面可能有headerView，所以需要减去headerView的数量，获得真实的索引
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Adapter position minus the header count gives the section index, as in onDraw.
        int realPosition = itemPosition - sectionOffset;
        if (realPosition < 0) return;

        if (sections == null || sections.isEmpty() || realPosition > sections.size() - 1 || realPosition > sections.size() - 1) {
            return;
        }

        // 仅在分组切换处预留Header的高度
        if (realPosition == 0 || sections.get(realPosition).getSection() != null &&
                !sections.get(realPosition).getSection().equals(sections.get(realPosition - 1).getSection())) {
            // Only the top offset is set, so the space above a group's first item equals the
            // header height; all other items keep their default offsets.
            outRect.set(0, headerHeight, 0, 0);
        }
    }
}
