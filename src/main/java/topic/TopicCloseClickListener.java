/*
 * Click handler that finishes the topic detail activity, whatever view was clicked.
 */
package topic;

import android.view.View;

import com.velnodor.app.topic.activity.TopicDetailActivity;

public class TopicCloseClickListener implements View.OnClickListener {

    private final TopicDetailActivity activity;

    public TopicCloseClickListener(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
