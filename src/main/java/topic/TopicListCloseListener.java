/*
 * Click handler that finishes the topic list activity, whatever view was clicked.
 */
package topic;

import android.view.View;

import com.velnodor.app.topic.activity.TopicListActivity;

public class TopicListCloseListener implements View.OnClickListener {

    private final TopicListActivity activity;

    public TopicListCloseListener(
            TopicListActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
