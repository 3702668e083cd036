/*
 * An rxlifecycle correspondence function for fragments. Each opening event maps to the event that
 * undoes it, so a stream bound at CREATE_VIEW ends at DESTROY_VIEW and one bound at START ends at
 * STOP. From PAUSE onward the mapping moves one step further through teardown: PAUSE ends at STOP,
 * STOP at DESTROY_VIEW, DESTROY_VIEW at DESTROY and DESTROY at DETACH.
 */
package rx.lifecycle;

import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Function;

/**
 * Maps the last Fragment event to the event that ends a stream bound at that point.
 */
public class FragmentEventMapper implements Function<FragmentEvent, FragmentEvent> {
    @Override
    public FragmentEvent apply(FragmentEvent lastEvent) throws Exception {
        switch (lastEvent) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            default:
                // Reached for DETACH and for any event not listed above.
                throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after " + lastEvent);
        }
    }
}
