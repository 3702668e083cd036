/*
 * On every change, whatever the boolean value, builds a new TopicDynamicFragment for the
 * activity's topicId, stores it as the activity's share dialog and swaps it into the dynamic
 * container. A lifecycle observer then waits for the fragment's ON_CREATE and sends the fragment
 * view model's counts to the activity through TopicPageObserver.
 */
package topic;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import app.topic.TopicDynamicFragment;

import com.velnodor.app.R;
import com.velnodor.app.topic.activity.TopicDetailActivity;

public class TopicFragmentObserver implements Observer<Boolean> {

    final TopicDetailActivity activity;

    public TopicFragmentObserver(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        activity.setShareDialog(TopicDynamicFragment.newInstance(activity.topicId));
        FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.topic_dynamic_container, activity.getShareDialog(),
                TopicDynamicFragment.class.getName());
        // The commit is scheduled rather than run at once, so the observer added next is
        // registered before the fragment reaches ON_CREATE. Allowing state loss avoids an
        // exception if the activity has already saved its state.
        trans.commitAllowingStateLoss();
        activity.getShareDialog().getLifecycle().addObserver(new StateObserver(this));
    }

    static class StateObserver implements LifecycleObserver {

        final TopicFragmentObserver fragmentObserver;

        StateObserver(
                TopicFragmentObserver fragmentObserver
        ) {
            this.fragmentObserver = fragmentObserver;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onStateChanged() {
            fragmentObserver.activity.getShareDialog()
                    .getViewModel().countLiveData
                    .observe(fragmentObserver.activity,
                            new TopicPageObserver(this)
                    );
        }
    }
}
