/*
 * Deferred last step for ImageLoadCallback: runs the callback's fallback if it has one, then makes
 * the owner toolbar's record image clickable again.
 */
package app.publish.edit;

public class ClickEnableRunnable implements Runnable {
  public final ImageLoadCallback loadCallback;

  public ClickEnableRunnable(ImageLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public void run() {
    if (loadCallback.fallback != null) loadCallback.fallback.run();
    RecordToolbar.getBinding(loadCallback.owner).recordImage.setClickable(true);
  }
}
