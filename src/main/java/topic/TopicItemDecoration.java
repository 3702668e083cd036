/*
 * Adds a fixed right-hand gap after each item in a RecyclerView of the topic detail screen,
 * leaving the last item flush.
 */
package topic;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import com.velnodor.app.topic.activity.TopicDetailActivity;

public class TopicItemDecoration extends RecyclerView.ItemDecoration {

    private final TopicDetailActivity activity;

    /**
     * Ten dp converted to pixels once, when the decoration is constructed.
     */
    private int dividerWidth = ScreenUtils.dipToPx(10F);

    public TopicItemDecoration(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // every item except the last one gets a right-hand gap
        if (adapter != null && parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }
}
