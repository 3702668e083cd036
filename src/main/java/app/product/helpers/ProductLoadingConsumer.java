package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductViewModel;

import ag.c_2;

import dg.f_2;

public class ProductLoadingConsumer implements f_2<c_2> {
    public final ProductViewModel viewModel;
    public final boolean showLoading;

    public ProductLoadingConsumer(ProductViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(c_2 disposable) throws Exception {
        // Sets loadState 3 only when showLoading is false; when it is true the state is left as it
        // was.
        if (!this.showLoading) {
            this.viewModel.getStateViewModel().loadState.set(3);
        }
    }
}
