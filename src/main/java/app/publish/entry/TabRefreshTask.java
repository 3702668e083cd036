package app.publish.entry;

import com.velnodor.app.publish.TabActivity;

/**
 * Shows the PK tab's guide once the tab is laid out.
 */
public class TabRefreshTask implements Runnable {
    public final TabActivity activity;

    public TabRefreshTask(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.showGuideOverlay(activity);
        }
    }
}
