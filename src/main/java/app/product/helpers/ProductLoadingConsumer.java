package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class ProductLoadingConsumer implements Consumer<Disposable> {
    public final ProductViewModel viewModel;
    public final boolean showLoading;

    public ProductLoadingConsumer(ProductViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // Sets viewState 3 only when showLoading is false; when it is true the state is left as it
        // was.
        if (!this.showLoading) {
            this.viewModel.getStateViewModel().viewState.set(3);
        }
    }
}
