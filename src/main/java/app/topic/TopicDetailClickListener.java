/*
 * Click listener for the topic fragment's empty-state action; it unregisters from the push manager
 * and passes a TopicDetailCallback, whose failure path opens publishing.
 */
package app.topic;

import android.view.View;

import app.push.config.PushManagerHolder;

public class TopicDetailClickListener implements View.OnClickListener {
    public final TopicDynamicFragment fragment;

    public TopicDetailClickListener(TopicDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PushManagerHolder.getInstance().getPushManager().unregister(fragment.getContext(), new TopicDetailCallback(this));
    }
}
