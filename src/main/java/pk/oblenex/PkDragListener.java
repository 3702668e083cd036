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
        activity.pagerAdapter.setVisible(true);

    }

    @Override
    public void onDragStart() {
        // The toolbar stays hidden while dragging so its buttons don't compete with the drag.
        // onDragEnd shows it again.
        activity.pagerAdapter.setVisible(false);
    }
}
