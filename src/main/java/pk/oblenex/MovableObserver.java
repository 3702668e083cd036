/*
 * Recomputes whether the drag video view may move each time a value arrives.
 */
package pk.oblenex;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PkActivity;

public class MovableObserver extends PObserver<Integer>{


    public final PkActivity activity;

    public MovableObserver(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Integer value) {
        // The value itself is ignored; only the current layout mode and record state matter.
        activity.binding.dragVideoView.setMovable(
                activity.layoutMode.isLandscape()
                        && activity.presenter.getRecordState() == 0);
    }
}
