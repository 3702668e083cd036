package listrefresh;

import com.velnodor.base.viewmodel.ViewModelEvent;

import io.reactivex.functions.Function;

/**
 * Maps each view model event to itself, so a stream bound with it ends on the event it began with.
 */
public class PassThroughMapper implements Function<ViewModelEvent, ViewModelEvent> {
    @Override
    public ViewModelEvent apply(ViewModelEvent event) {
        return event;
    }
}
