package home;

import android.view.View;

/**
 * Hides the upload header a while after a publish finished.
 */
public class HideDraftRunnable implements Runnable {
    public final AttentionFragment fragment;

    public HideDraftRunnable(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getBinding() == null) {
            return;
        }
        fragment.getBinding().headerContainer.setVisibility(View.GONE);
        fragment.draftShown = false;
    }
}
