/*
 * Receives one page of converted search results and passes its data to the adapter from the view
 * model. The refresh flag is fixed when the consumer is built, so each request needs its own
 * consumer to decide whether the page replaces the list or adds to it.
 */
package app.search.user;

import paging.PageResult;
import com.velnodor.app.search.result.user.SearchUserResultViewModel;
import app.rx.ResultSubscriber;

public class UserResultConsumer extends ResultSubscriber<PageResult<SearchUserItemViewModel>> {
    public final SearchUserResultViewModel viewModel;
    public final boolean refresh;

    public UserResultConsumer(final SearchUserResultViewModel viewModel, final boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }


    @Override
    public void onResult(PageResult<SearchUserItemViewModel> result) throws Exception {
        ((UserResultAdapter) viewModel.getModel()).replaceItems(this.refresh, result.getData());
    }
}
