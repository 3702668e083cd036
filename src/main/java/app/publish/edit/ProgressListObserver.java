/*
 * Hands each emitted list of segment values to RecordToolbar.showSegments for the owner toolbar.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

import java.util.List;

public class ProgressListObserver extends PObserver<List<Long>> {
  public final RecordToolbar owner;

  public ProgressListObserver(RecordToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(List<Long> longs) {
    RecordToolbar.showSegments(owner, longs);
  }
}
