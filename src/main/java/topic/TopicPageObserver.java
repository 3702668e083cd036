/*
 * Passes each integer it receives to setViewCount on the topic detail activity's view model,
 * reaching the activity through the StateObserver and its TopicFragmentObserver.
 */
package topic;

import androidx.lifecycle.Observer;

public class TopicPageObserver implements Observer<Integer> {

    private final TopicFragmentObserver.StateObserver outer;

    public TopicPageObserver(
            TopicFragmentObserver.StateObserver fragmentObserver
    ) {
        this.outer = fragmentObserver;
    }

    @Override
    public void onChanged(Integer integer) {
        outer.fragmentObserver.activity.getViewModel().setViewCount(integer);
    }
}
