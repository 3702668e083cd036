/*
 * Calls the uploader's timeout handler each time the timer fires this task.
 */
package app.upload;

import java.util.TimerTask;

public class UploadTimerTask extends TimerTask {

    public final UgcUploader uploader;

    public UploadTimerTask(UgcUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        UgcUploader.handleTimeout(uploader);
    }
}
