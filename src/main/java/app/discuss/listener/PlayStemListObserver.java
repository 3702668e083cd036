/*
 * Adds a further page of dynamics to the play stem list. A refresh first empties the tracker; each
 * success adds 15 to pageNumber and appends the data, and the server's hasMore flag ends paging.
 * Both getData and getPageInfo must be non-null here.
 */
package app.discuss.listener;

import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import observer.BaseObserver;

public class PlayStemListObserver extends BaseObserver<SimplePagerListData<DynamicInfo>> {
    public final PlayStemActivityViewModel viewModel;
    public final boolean refresh;

    public PlayStemListObserver(PlayStemActivityViewModel vm, boolean refresh) {
        viewModel = vm;
        this.refresh = refresh;
    }

    @Override
    public void onNext(SimplePagerListData<DynamicInfo> dynamicInfoSimplePagerListData) {
        viewModel.viewState.isLoading.set(false);

        if (refresh) {
            viewModel.pageTracker.getItems().clear();
        }

        viewModel.pageNumber += 15;
        viewModel.pageTracker.getItems().addAll(dynamicInfoSimplePagerListData.getData());

        if (!dynamicInfoSimplePagerListData.getPageInfo().hasMore) {
            viewModel.viewState.hasMore.set(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // If the list is empty on failure, state -1 is set and the hasMore LiveData goes false. If
        // items are present, they stay and only viewState.hasMore is cleared.
        if (viewModel.pageTracker.getItems().size() == 0) {
            viewModel.stateViewModel.viewState.set(-1);
            viewModel.hasMore.setValue(false);
        } else {
            viewModel.viewState.hasMore.set(false);
        }
    }
}
