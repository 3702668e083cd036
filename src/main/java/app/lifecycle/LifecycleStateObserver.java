package app.lifecycle;

import S.j_2;
import S.k_2;
import S.s_2;

import androidx.lifecycle.Lifecycle;

/**
 * Receives the owner and the event together; with ON_ANY, implementations must check the event
 * themselves.
 */
public interface LifecycleStateObserver extends j_2 {

    @s_2(Lifecycle.Event.ON_ANY)
    void onStateChanged(k_2 owner, Lifecycle.Event event);
}
