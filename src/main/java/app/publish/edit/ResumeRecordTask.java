/*
 * Runnable that resumeRecord hands to showIconAndRun; running it resumes recording on the
 * toolbar's presenter.
 */
package app.publish.edit;

public class ResumeRecordTask implements Runnable {

    public final RecordToolbar owner;

    public ResumeRecordTask(RecordToolbar owner) {
        this.owner = owner;
    }

    @Override public void run() {
        RecordToolbar.getHost(owner).resumeRecording();
    }
}
