/*
 * Passes the result of loading a page of replies back to the view model. Both outcomes are tagged
 * with the page number fixed at construction, so onReplyLoaded and onLoadMoreFailed know which
 * request finished.
 */
package app.discuss.listener;

import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

import observer.BaseObserver;

public class DiscussPageObserver extends BaseObserver<SimplePagerListData<DiscussItemModel>> {

    public final int page;
    public final DiscussFragmentViewModel viewModel;

    public DiscussPageObserver(DiscussFragmentViewModel vm, int page) {
        this.viewModel = vm;
        this.page = page;
    }

    @Override
    public void onNext(SimplePagerListData<DiscussItemModel> discussItemModelSimplePagerListData) {
        viewModel.onReplyLoaded(discussItemModelSimplePagerListData, page);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.onLoadMoreFailed(page);
    }
}
