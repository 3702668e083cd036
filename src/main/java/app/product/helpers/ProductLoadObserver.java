/*
 * Tracks one product list load. It blocks the view model on start, unblocks it on a result or an
 * error, and sets viewState to -1 on error. The Boolean it receives is the emptiness flag from
 * ProductListCombiner.
 */
package app.product.helpers;

import com.velnodor.app.product.viewmodel.ProductViewModel;

import app.rx.ResultSubscriber;

public class ProductLoadObserver extends ResultSubscriber<Boolean> {
    public final ProductViewModel viewModel;

    public ProductLoadObserver(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onError(Throwable e) {
        ProductViewModel.setBlocked(this.viewModel, false);
        e.printStackTrace();
        this.viewModel.getStateViewModel().viewState.set(-1);
    }

    public void onStart() {
        super.onStart();
        ProductViewModel.setBlocked(this.viewModel, true);
    }

    /**
     * ProductListCombiner returns true when the adapter is empty, so 2 marks an empty list and 1 a
     * filled one.
     */
    public void onResult(Boolean res) throws Exception {
        ProductViewModel.setBlocked(this.viewModel, false);
        // A true result sets viewState 2 and false sets 1.
        this.viewModel.getStateViewModel().viewState.set(res.booleanValue() ? 2 : 1);
    }
}
