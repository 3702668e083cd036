/*
 * Runnable that calls refreshLayout on the given StaggeredGridLayoutManager when it runs, so the
 * call can be queued for later.
 */
package app.ui.effects;

import com.velnodor.app.view.StaggeredGridLayoutManager;

public class LayoutRefreshRunnable implements Runnable{

    public final StaggeredGridLayoutManager manager;

    public LayoutRefreshRunnable(StaggeredGridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshLayout();
    }
}
