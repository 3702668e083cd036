package app.product.helpers;

import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;

import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;

import paging.PageResult;

import app.rx.ResultSubscriber;

public class DynamicDataObserver extends ResultSubscriber<PageResult<DynamicItemViewModel>> {
    public final ProductDynamicFragmentViewModel viewModel;
    public final boolean refreshing;
    public final boolean loadingMore;

    public DynamicDataObserver(ProductDynamicFragmentViewModel viewModel, boolean refreshing, boolean loadingMore) {
        this.viewModel = viewModel;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
    }

    @Override
    public void onResult(PageResult<DynamicItemViewModel> m) throws Exception {
        // Refresh and load-more both replace the whole adapter contents; only when neither flag is
        // set are items appended.
        if (refreshing || loadingMore) {
            ((DynamicListAdapter) this.viewModel.getModel()).replaceItems(true, m.getData());
        } else {
            ((DynamicListAdapter) this.viewModel.getModel()).addAll(m.getData());
        }
    }
}
