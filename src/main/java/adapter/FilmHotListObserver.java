/*
 * Applies one hot-list response to SFilmViewModel. The whole info goes to its hot-list live value,
 * and info.hot and info.mark fill the two list providers. The layout state then becomes 1. A
 * failure keeps ResultSubscriber's handling and sets the state to -1.
 */
package adapter;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.domain.product.model.ProductHotListInfo;

import app.rx.ResultSubscriber;

/**
 * Shows the hot films and the films marked before in their two grids.
 */
public class FilmHotListObserver extends ResultSubscriber<ProductHotListInfo> {
    public final SFilmViewModel viewModel;
    /**
     * Passed unchanged to both replaceItems calls, so the two grids are both replaced or both
     * appended together.
     */
    public final boolean reset;

    public FilmHotListObserver(SFilmViewModel viewModel, boolean reset) {
        this.viewModel = viewModel;
        this.reset = reset;
    }

    @Override
    public void onResult(ProductHotListInfo info) {
        viewModel.getHotList().setValue(info);
        viewModel.hotListProvider.getModel().replaceItems(reset, info.hot);
        viewModel.filmListProvider.getModel().replaceItems(reset, info.mark);
        viewModel.multiStateLayout.viewState.set(1);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.multiStateLayout.viewState.set(-1);
    }
}
