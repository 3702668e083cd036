/*
 * Redraws the owner toolbar's progress bar when run.
 */
package app.publish.edit;

public class InvalidateRunnable implements Runnable {
  public final RecordToolbar owner;

  public InvalidateRunnable(RecordToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    RecordToolbar.getBinding(owner).progressBar.invalidate();
  }
}
