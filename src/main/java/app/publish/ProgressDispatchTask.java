/*
 * Runnable that forwards a 0–1 publish fraction to every registered listener as a whole percent.
 * It does nothing while the manager has no current Dynamic.
 */
package app.publish;

import app.publish.upload.PublishListener;

public class ProgressDispatchTask implements Runnable {
    public final PublishManager repository;
    public final float progress;

    public ProgressDispatchTask(PublishManager repository, float progress) {
        this.repository = repository;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (PublishManager.getCurrentDynamic(repository) == null) {
            return;
        }
        for (PublishListener listener : PublishManager.getListeners(repository)) {
            // The int cast truncates the percent; for example, 0.257 becomes 25 and 1.0 becomes
            // 100.
            listener.onStatus((int) (progress * 100));
        }
    }
}
