/*
 * Puts one page of dynamic item view models into the topic dynamic list's adapter when the request
 * succeeds. The two flags come from the caller that started the load.
 */
package topiccallback;

import com.velnodor.app.topic.viewmodel.TopicDynamicFragmentViewModel;

import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;
import app.rx.ResultSubscriber;
import paging.PageResult;

/**
 * Shows a page of topic dynamics: a first load or refresh replaces the list, a further page is
 * appended.
 */
public class DynamicResultSubscriber extends ResultSubscriber<PageResult<DynamicItemViewModel>> {
    public final TopicDynamicFragmentViewModel viewModel;
    public final boolean fromFirst;
    public final boolean fromUser;

    public DynamicResultSubscriber(TopicDynamicFragmentViewModel viewModel, boolean fromFirst, boolean fromUser) {
        this.viewModel = viewModel;
        this.fromFirst = fromFirst;
        this.fromUser = fromUser;
    }

    @Override
    public void onResult(PageResult<DynamicItemViewModel> page) throws Exception {
        DynamicListAdapter<DynamicItemViewModel> adapter = viewModel.getModel();
        // Either flag passes the page data to replaceItems even when it is null. A further page
        // with null data leaves the list unchanged.
        if (fromFirst || fromUser) {
            adapter.replaceItems(true, page.getData());
        } else if (page.getData() != null) {
            adapter.addAll(page.getData());
        }
    }
}
