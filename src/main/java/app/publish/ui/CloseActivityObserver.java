/*
 * Observer that finishes its activity after the exit transition on any emitted value, ignoring the
 * integer itself.
 */
package app.publish.ui;

import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.base.PObserver;

public class CloseActivityObserver extends PObserver<Integer> {

    public final PActivity activity;

    public CloseActivityObserver(PActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Integer item) {
        activity.finishAfterTransition();
    }
}
