/*
 * Observer that receives a Boolean result and discards it in onNext.
 */
package app.publish;

import com.velnodor.app.publish.base.PObserver;

public class IgnoreResultObserver extends PObserver<Boolean> {
    public final PublishManager repository;

    public IgnoreResultObserver(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(Boolean success) {
    }
}
