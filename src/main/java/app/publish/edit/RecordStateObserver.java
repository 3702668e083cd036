/*
 * Reacts to record-state changes on the toolbar. It stores the new state, updates the toolbar for
 * it, plays an icon for the transition and refreshes the film and audio icons. State 2 adds a
 * progress mark at the recorded duration. State 1 stamps the toggle time and starts a
 * RecordSession with the toolbar's config. States 0 and 3 play icons 3 and 2.
 */
package app.publish.edit;

import app.publish.entry.RecordSession;

import com.velnodor.app.publish.base.PObserver;

public class RecordStateObserver extends PObserver<Integer> {
  public final RecordToolbar owner;

  public RecordStateObserver(RecordToolbar owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Integer state) {
    // This reads the previous state, so it must stay above assignRecordState; it catches a jump from
    // 0 straight to 2.
    if (RecordToolbar.getRecordState(owner) == 0
        && state == 2) {
      RecordToolbar.playIconAndRun(owner, 2, null);
    }

    RecordToolbar.assignRecordState(owner, state);
    RecordToolbar.updateRecordState(owner, state);

    if (state == 2) {
      // The mark is placed at the recorded duration that CountdownObserver last stored.
      RecordToolbar.getBinding(owner).progressBar.addMark(RecordToolbar.getRecordedDuration(owner), false);

      if (RecordToolbar.getIconIndex(owner) != 2) {
        // The 0-to-2 branch above plays icon 2 without this check.
        RecordToolbar.playIconAndRun(owner, 2, null);
      }
    } else if (state == 1) {
      RecordToolbar.setLastToggleTime(owner, System.currentTimeMillis());
      RecordSession.onStart(RecordToolbar.getRecordConfig(owner));
    } else if (state == 0) {
      RecordToolbar.playIconAndRun(owner, 3, null);
    } else if (state == 3) {
      RecordToolbar.playIconAndRun(owner, 2, null);
    }

    // Runs after the new state is stored, so both icons reflect it.
    RecordToolbar.updateFilmIcon(owner);
    RecordToolbar.updateAudioIcon(owner);
  }
}
