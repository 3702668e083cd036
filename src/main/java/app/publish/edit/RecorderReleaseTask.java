package app.publish.edit;

/**
 * When run, asks the owner's host to release its recorder.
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
