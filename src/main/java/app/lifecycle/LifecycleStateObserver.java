/*
 * Receives every lifecycle event, with its owner, through one method, because it is annotated
 * ON_ANY.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleStateObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
