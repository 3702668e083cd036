/*
 * Holds the topic detail view model and starts a new load on every tap, always with the same fixed
 * arguments.
 */
package topiccallback;

import android.view.View;

import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;

/**
 * Loads the topic again from the error state.
 */
public class RetryClickListener implements View.OnClickListener {
    public final TopicDetailActivityViewModel viewModel;

    public RetryClickListener(TopicDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.loadData(true, true, false, 0);
    }
}
