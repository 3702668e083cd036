/*
 * An rxlifecycle correspondence function: given the latest Activity event, it returns the event at
 * which a stream bound at that moment should end. START and PAUSE both end at STOP, and CREATE and
 * STOP both end at DESTROY.
 */
package rx.lifecycle;

import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Function;

/**
 * Maps the last Activity event to the event that ends a stream bound at that point.
 */
public class ActivityEventMapper implements Function<ActivityEvent, ActivityEvent> {
    @Override
    public ActivityEvent apply(ActivityEvent lastEvent) throws Exception {
        switch (lastEvent) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            default:
                // Reached for DESTROY and for any event not listed above, after which no later
                // event can end the stream.
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle after " + lastEvent);
        }
    }
}
