/*
 * Drives the topic screen's state view through one request: 3 when the subscription starts, 1 once
 * the detail is bound, and -1 on error.
 */
package topiccallback;

import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;
import com.velnodor.domain.topic.model.TopicDetailInfo;

import app.rx.ResultSubscriber;

/**
 * Shows the loading state while the topic loads, then its texts, or the error state.
 */
public class TopicDetailCompleteListener extends ResultSubscriber<TopicDetailInfo> {
    public final TopicDetailActivityViewModel viewModel;

    public TopicDetailCompleteListener(TopicDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.stateViewModel.viewState.set(3);
    }

    @Override
    public void onResult(TopicDetailInfo info) throws Exception {
        // The detail is bound from the view model before the state changes; the info argument
        // itself is not read.
        viewModel.bindDetail();
        viewModel.stateViewModel.viewState.set(1);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.stateViewModel.viewState.set(-1);
    }
}
