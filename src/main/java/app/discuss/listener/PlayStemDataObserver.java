/*
 * Consumes the combined first load of the play stem screen. A result missing the geng info, its
 * product info, the list or its data sets state -1 and hasMore false. Otherwise it sets state 1,
 * records the total count, publishes the geng info, advances pageNumber by 15 and replaces the
 * tracked items. Errors set state 2 for the one server code marked empty; any other error toasts
 * its message and sets -1.
 */
package app.discuss.listener;

import app.util.ToastUtils;

import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.base.net.utils.NetExceptionUtils;

import observer.BaseObserver;

public class PlayStemDataObserver extends BaseObserver<PlayStemActivityViewModel.CombinedData> {

    public final PlayStemActivityViewModel viewModel;

    public PlayStemDataObserver(PlayStemActivityViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void onNext(PlayStemActivityViewModel.CombinedData combinedData) {
        if (combinedData.getGengInfo() == null
                || combinedData.getGengInfo().getProductInfo() == null
                || combinedData.getListData() == null
                || combinedData.getListData().getData() == null) {
            viewModel.stateViewModel.viewState.set(-1);
            viewModel.hasMore.setValue(false);
            return;
        }

        viewModel.stateViewModel.viewState.set(1);

        // A missing page info gives loadCount 0 rather than failing.
        viewModel.loadCount = combinedData.getListData().getPageInfo() == null ? 0 : combinedData.getListData().getPageInfo().totalCount;
        viewModel.gengInfo.setValue(combinedData.getGengInfo());

        viewModel.pageNumber += 15;
        viewModel.pageTracker.replaceItems(true, combinedData.getListData().getData());

        // Two flags are kept apart: viewState.hasMore goes false when the server reports no more
        // pages, yet the hasMore LiveData below is still set true on every valid result.
        if (combinedData.getListData().getPageInfo() != null && !combinedData.getListData().getPageInfo().hasMore) viewModel.viewState.hasMore.set(false);

        viewModel.hasMore.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof NetExceptionUtils.ServerLogicException) {
            if (((NetExceptionUtils.ServerLogicException) e).code == 13022000) {  //empty
                viewModel.stateViewModel.viewState.set(2);
            } else {
                ToastUtils.showToast(viewModel.getApplication().getApplicationContext(), e.getMessage());
                viewModel.stateViewModel.viewState.set(-1);
            }
        } else {
            ToastUtils.showToast(viewModel.getApplication().getApplicationContext(), e.getMessage());
            viewModel.stateViewModel.viewState.set(-1);
        }
        viewModel.hasMore.setValue(false);
    }
}
