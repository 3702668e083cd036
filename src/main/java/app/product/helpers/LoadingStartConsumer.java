/*
 * Used as a subscribe callback on the detail load: when the subscription's Disposable arrives, it
 * marks the detail view model as loading before any result is delivered.
 */
package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Sets viewState to 3 on accept; the detail observer later sets 1 or -1.
 */
public class LoadingStartConsumer implements Consumer<Disposable> {
    public final ProductDetailActivityViewModel viewModel;

    public LoadingStartConsumer(ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Disposable disposable) throws Exception {
        this.viewModel.stateViewModel.viewState.set(3);
    }
}
