/*
 * Push-manager callback handed over by the topic empty-state click. Success does nothing. Failure,
 * when the fragment is hosted by a TopicDetailActivity that has a view model, opens publishing
 * pre-filled with that topic's detail info.
 */
package app.topic;

import app.publish.entry.PublishHelper;

import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;

import app.push.config.PushManager;

public class TopicDetailCallback implements PushManager.PushCallback {
    public final TopicDetailClickListener owner;

    public TopicDetailCallback(TopicDetailClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // The instanceof test is also false when the fragment is detached and getActivity returns
        // null.
        if (this.owner.fragment.getActivity() instanceof TopicDetailActivity) {
            TopicDetailActivityViewModel value = ((TopicDetailActivity) this.owner.fragment.getActivity()).getViewModel();
            if (null != value) {
                PublishHelper.publishWithTopic(this.owner.fragment.getContext(), value.detailInfo);
            }
        }

    }
}
