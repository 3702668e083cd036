package videocut;

import com.velnodor.app.publish.steps.cutter.TCVideoEditView;

/**
 * Restarts the cursor once more after the pending layout pass, when the sizes it reads are final.
 */
public class RefreshRunnable implements Runnable {
    public final TCVideoEditView owner;

    public RefreshRunnable(TCVideoEditView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.restartAnimation();
    }
}
