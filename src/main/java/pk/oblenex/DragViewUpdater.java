/*
 * Moves a drag view to its stored window coordinates when run, typically once it is laid out.
 */
package pk.oblenex;

import com.velnodor.app.publish.pk.DragVideoView;

public class DragViewUpdater implements Runnable{

    public final DragVideoView view;

    public DragViewUpdater(DragVideoView view) {

        this.view = view;
    }

    @Override
    public void run() {
        // A coordinate of 0 or less is not applied, so that axis keeps its layout position.
        if (view.windowX > 0) view.setX(view.windowX);
        if (view.windowY > 0) view.setY(view.windowY);
    }
}
