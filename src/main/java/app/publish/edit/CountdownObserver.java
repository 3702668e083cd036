/*
 * Receives recorded durations in milliseconds, stores each on the toolbar, and then refreshes the
 * duration label, the progress bar and the right button from the stored value.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

public class CountdownObserver extends PObserver<Long> {
  public final RecordToolbar owner;

  public CountdownObserver(RecordToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Long aLong) {
    RecordToolbar.setRecordedDuration(owner, aLong);
    // Integer division gives whole seconds, e.g. 12345 ms shows as "12s".
    RecordToolbar.getBinding(owner).durationText.setText(String.format("%ss", RecordToolbar.getRecordedDuration(owner) / 1000));
    RecordToolbar.getBinding(owner).progressBar.setMaxValue(RecordToolbar.getHost(owner).getMaxDuration());
    RecordToolbar.getBinding(owner).progressBar.setCurrentValue(RecordToolbar.getRecordedDuration(owner));
    // The right button is enabled only once the recorded duration reaches the host's minimum
    // duration.
    RecordToolbar.getBinding(owner).rightText.setEnabled(RecordToolbar.getRecordedDuration(owner) >= RecordToolbar.getHost(owner).getMinDuration());
  }
}
