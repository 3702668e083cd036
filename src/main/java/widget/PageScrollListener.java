package widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.awesome.ui.custom.VideoPageLayoutManger;

/**
 * Reports the first page once it is attached, and each page that leaves the screen, with the
 * direction of the last scroll.
 */
public class PageScrollListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final VideoPageLayoutManger manager;

    public PageScrollListener(VideoPageLayoutManger manager) {
        this.manager = manager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        PageChangeListener listener = VideoPageLayoutManger.getPageListener(manager);
        if (listener != null && manager.getChildCount() == 1) {
            listener.onPlayerStart();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        PageChangeListener listener = VideoPageLayoutManger.getPageListener(manager);
        if (listener != null) {
            listener.onItemDeselected(VideoPageLayoutManger.getScrollDistance(manager) >= 0, manager.getPosition(view));
        }
    }
}
