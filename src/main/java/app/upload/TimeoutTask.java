/*
 * Runs the manager's timeout check each time the timer fires it.
 */
package app.upload;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {

    public final UploadRequestManager owner;

    public TimeoutTask(UploadRequestManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UploadRequestManager.checkTimeouts(owner);
    }

}
