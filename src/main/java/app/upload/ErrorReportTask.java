/*
 * Delivers a stored error code and message to the uploader's listener when run, so the report can
 * be queued and run later on whichever thread executes it.
 */
package app.upload;

public class ErrorReportTask implements Runnable {

    public final UgcUploader uploader;
    public final int errorCode;
    public final String errorMessage;

    public ErrorReportTask(UgcUploader uploader, int errorCode, String errorMessage) {
        this.uploader = uploader;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        UgcUploader.getListener(uploader).onError(errorCode, errorMessage);
    }

}
