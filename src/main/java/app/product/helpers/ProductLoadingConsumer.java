package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class ProductLoadingConsumer implements Consumer<Disposable> {
    public final ProductViewModel viewModel;
    public final boolean loadMore;

    public ProductLoadingConsumer(ProductViewModel viewModel, boolean loadMore) {
        this.viewModel = viewModel;
        this.loadMore = loadMore;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // Sets viewState 3 only when this is not a load-more; a load-more leaves the state as it
        // was.
        if (!this.loadMore) {
            this.viewModel.getStateViewModel().viewState.set(3);
        }
    }
}
