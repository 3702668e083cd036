/*
 * Handles a loaded page of discussion items. A refresh resets the offset to 0, empties the adapter
 * and sets the state view to 1 before the page is applied. Every success adds 15 to pageNumber, so
 * a refresh ends at 15 and each later page adds another 15.
 */
package app.discuss.listener;

import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

import observer.BaseObserver;

public class DiscussPageLoadObserver extends BaseObserver<SimplePagerListData<DiscussItemModel>> {

    public final boolean refresh;

    // 建立强引用关系，注意控制内存泄露
    public final DiscussFragmentViewModel viewModel;

    public DiscussPageLoadObserver(DiscussFragmentViewModel vm, boolean refresh) {
        viewModel = vm;
        this.refresh = refresh;
    }

    @Override
    public void onNext(SimplePagerListData<DiscussItemModel> listData) {
        viewModel.viewState.isLoading.set(false);
        if (refresh) {
            viewModel.pageNumber = 0;
            viewModel.adapter.getItems().clear();
            viewModel.stateViewModel.viewState.set(1);
        }

        viewModel.pageNumber = viewModel.pageNumber + 15;
        viewModel.applyPageData(refresh, listData);

        // This is checked after applyPageData, so a first page that leaves the list empty turns
        // load-more off and sets state 2.
        if (viewModel.adapter.getItems().size() == 0) {
            viewModel.loadMoreFlag.setValue(false);
            viewModel.stateViewModel.viewState.set(2);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.viewState.isLoading.set(false);
        // On a failure with nothing shown, the offset goes back to 0 and state -1 is set. If items
        // are already listed, they stay and only hasMore is cleared.
        if (viewModel.adapter.getItems() == null || viewModel.adapter.getItems().size() == 0) {
            viewModel.pageNumber = 0;
            viewModel.stateViewModel.viewState.set(-1);
        } else {
            viewModel.viewState.hasMore.set(false);
        }
    }
}
