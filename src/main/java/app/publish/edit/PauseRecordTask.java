/*
 * Runnable that pauseRecord hands to showIconAndRun; running it pauses recording on the toolbar's
 * presenter.
 */
package app.publish.edit;

public class PauseRecordTask implements Runnable {

    public final RecordToolbar owner;

    public PauseRecordTask(RecordToolbar owner) {
        this.owner = owner;
    }

    @Override public void run() {
        RecordToolbar.getHost(owner).pauseRecording();
    }
}
