/*
 * Observer that accepts any value and ignores it.
 */
package app.publish.ui;

import com.velnodor.app.publish.base.PObserver;

public final class NoOpObserver extends PObserver<Object> {

    @Override
    public void onNext(Object o) {
    }
}
