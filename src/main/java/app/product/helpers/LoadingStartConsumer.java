package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

import dg.f_2;
import ag.c_2;

/**
 * Sets loadState to 3 on accept; the detail observer later sets 1 or -1.
 */
public class LoadingStartConsumer implements f_2<c_2> {
    public final ProductDetailActivityViewModel viewModel;

    public LoadingStartConsumer(ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(c_2 disposable) throws Exception {
        this.viewModel.stateViewModel.loadState.set(3);
    }
}
