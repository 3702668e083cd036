/*
 * Forwards each emitted audio state to the presenter's recorder, muting it only for state 2, and
 * stores the raw state on the project.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

public class AudioStateObserver extends PObserver<Integer> {
    public final RecordPresenter presenter;

    public AudioStateObserver(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer state) {
        RecordPresenter.getRecorderOf(presenter).setMute(state == 2);
        RecordPresenter.getProjectOf(presenter).setAudioState(state);
    }
}
