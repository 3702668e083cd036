/*
 * Stores each emitted status as the presenter's start-camera-when-ready flag, then starts the
 * camera on true or stops the preview on false.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

public class ProcessingObserver extends PObserver<Boolean> {
    public final RecordPresenter presenter;
    public ProcessingObserver(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean status) {
        RecordPresenter.setStartCameraWhenReady(presenter, status);
        if (status) {
            RecordPresenter.startCameraOf(presenter);
        } else {
            RecordPresenter.stopPreviewOf(presenter);
        }
    }

}
