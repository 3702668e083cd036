/*
 * Builds the hot-topic list for SearchTopicViewModel, may put a new row for viewModel.tap at its
 * head, and passes the list to the model's replaceItems with the observer's reset flag.
 */
package adapter;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel;
import com.velnodor.domain.topic.model.TopicHotInfo;

import java.util.ArrayList;
import java.util.List;

import app.rx.ResultSubscriber;
import paging.PageResult;

/**
 * Shows the hot topics; on a first page the topic already chosen leads the list.
 */
public class SearchTopicHotObserver extends ResultSubscriber<PageResult<TopicHotInfo>> {
    public final SearchTopicViewModel viewModel;
    public final boolean reset;

    public SearchTopicHotObserver(SearchTopicViewModel viewModel, boolean reset) {
        this.viewModel = viewModel;
        this.reset = reset;
    }

    @Override
    public void onResult(PageResult<TopicHotInfo> result) {
        List<TopicHotInfo> items = new ArrayList<>();
        // Only a first page with a chosen topic of positive id gets the extra row. For example,
        // tap id 7 plus three hot topics gives four rows, with the chosen one first.
        if (reset && viewModel.tap != null && viewModel.tap.id > 0) {
            TopicHotInfo chosen = new TopicHotInfo();
            chosen.topicId = viewModel.tap.id;
            chosen.title = viewModel.tap.title;
            chosen.useSelected = true;
            items.add(chosen);
        }
        // A null page still lets the chosen row through on its own.
        if (result.getData() != null) {
            items.addAll(result.getData());
        }
        viewModel.getModel().replaceItems(reset, items);
    }
}
