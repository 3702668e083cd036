/*
 * Fills the topic list through the view model's list provider and sets the total count after every
 * page.
 */
package topiccallback;

import com.velnodor.app.topic.viewmodel.TopicListActivityViewModel;
import com.velnodor.domain.topic.model.TopicHotInfo;

import paging.PageResult;

import app.rx.ResultSubscriber;

/**
 * Shows a page of topics and the total count: a refresh replaces the list, a further page is
 * appended.
 */
public class TopicListSubscriber extends ResultSubscriber<PageResult<TopicHotInfo>> {
    public final TopicListActivityViewModel viewModel;
    public final boolean fromUser;

    public TopicListSubscriber(TopicListActivityViewModel viewModel, boolean fromUser) {
        this.viewModel = viewModel;
        this.fromUser = fromUser;
    }

    @Override
    public void onResult(PageResult<TopicHotInfo> page) throws Exception {
        // A user refresh replaces the items even when the data is null. Otherwise a null page adds
        // nothing, and the count is still set in both cases.
        if (fromUser) {
            viewModel.listProvider.getModel().replaceItems(true, page.getData());
        } else if (page.getData() != null) {
            viewModel.listProvider.getModel().addAll(page.getData());
        }
        viewModel.countLiveData.setValue(page.getTotalCount());
    }
}
