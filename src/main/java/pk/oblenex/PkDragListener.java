package pk.oblenex;

import com.velnodor.app.publish.pk.DragVideoView;
import com.velnodor.app.publish.pk.PkActivity;

public class PkDragListener implements DragVideoView.DragListener{

    public final PkActivity activity;

    public PkDragListener(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragEnd() {
        PkActivity.getPagerAdapter(activity).setTouchEnabled(true);

    }

    @Override
    public void onDragStart() {
        // Pager touch stays off while dragging so swipes don't compete with the drag. onDragEnd
        // turns it back on.
        PkActivity.getPagerAdapter(activity).setTouchEnabled(false);
    }
}
