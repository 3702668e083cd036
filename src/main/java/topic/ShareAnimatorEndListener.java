/*
 * When the animation ends, calls the push manager's unregister with the activity and a new
 * ShareDialogCallback. That callback reads this listener's package-visible activity field to reach
 * the topic data.
 */
package topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.push.config.PushManagerHolder;

import com.velnodor.app.topic.activity.TopicDetailActivity;

public class ShareAnimatorEndListener extends AnimatorListenerAdapter {

    final TopicDetailActivity activity;

    public ShareAnimatorEndListener(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PushManagerHolder.getInstance().getPushManager()
                .unregister(activity, new ShareDialogCallback(this));
    }
}
