package adapter;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel;
import com.velnodor.domain.topic.model.TopicHotInfo;

import app.rx.ResultSubscriber;
import paging.PageResult;

/**
 * A first page of found topics replaces the list, a further page is appended.
 */
public class SearchTopicResultObserver extends ResultSubscriber<PageResult<TopicHotInfo>> {
    public final SearchTopicViewModel viewModel;
    public final boolean reset;

    public SearchTopicResultObserver(SearchTopicViewModel viewModel, boolean reset) {
        this.viewModel = viewModel;
        this.reset = reset;
    }

    @Override
    public void onResult(PageResult<TopicHotInfo> result) {
        viewModel.getModel().replaceItems(reset, result.getData());
    }
}
