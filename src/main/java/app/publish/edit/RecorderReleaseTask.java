package app.publish.edit;

/**
 * When run, asks the owner's host to start recording; RecordToolbar.startRecord posts it.
 */
public class RecorderReleaseTask implements Runnable {
  public final RecordToolbar owner;

  public RecorderReleaseTask(RecordToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    RecordToolbar.getHost(owner).startRecording();
  }
}
