/*
 * Reapplies the activity's current layout mode to its binding when run.
 */
package pk.oblenex;

import com.velnodor.app.publish.pk.PkActivity;

public class ViewRefresher implements Runnable {

    public final PkActivity activity;

    public ViewRefresher(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.layoutMode.applyLayout(activity.binding);
    }
}
