package videocut;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.steps.cutter.TCVideoEditView;

/**
 * Scrolling the thumbnail strip moves the visible window over the clip: the chosen span keeps its
 * place in the window and shifts in time. The new span is reported when the strip comes to rest.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final TCVideoEditView owner;

    public ScrollListener(TCVideoEditView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        owner.dragging = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (!owner.dragging) {
            owner.notifyCutChanged(owner.cutStartMs, owner.cutEndMs);
            owner.restartAnimation();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        owner.scrollX += dx;
        if (owner.pixelsPerMs > 0) {
            owner.viewStartMs = (long) (owner.scrollX / owner.pixelsPerMs);
        }
        owner.cutStartMs = owner.viewStartMs + owner.rangeStartMs;
        owner.cutEndMs = owner.viewStartMs + owner.rangeEndMs;
        owner.updateCursorMargin();
    }
}
