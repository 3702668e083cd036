/*
 * Click handler that starts the topic list from the clicked view's own context.
 */
package app.product.list;

import android.view.View;

import com.velnodor.app.topic.activity.TopicListActivity;

/**
 * Opens the list of all topics.
 */
public class TopicMoreClickListener implements View.OnClickListener {
    public final ProductRankAdapter adapter;

    public TopicMoreClickListener(ProductRankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TopicListActivity.launch(v.getContext());
    }
}
