/*
 * Writes each new count into the given TextView through the topic_list_header format string,
 * passing the count as text; the activity is used only to resolve that string.
 */
package topic;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.app.topic.activity.TopicListActivity;

public class TopicCountTextObserver implements Observer<Integer> {

    private final TopicListActivity activity;
    private final TextView textView;

    public TopicCountTextObserver(
            TopicListActivity activity, TextView textView
    ) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onChanged(Integer count) {
        textView.setText(activity.getString(R.string.topic_list_header, count.toString()));
    }
}
