/*
 * Receives one page of dynamic-feed item view models and writes it into the fragment view model's
 * DynamicListAdapter. The reload and refresh flags are fixed at construction and choose between
 * replacing and appending, so each load needs its own instance.
 */
package app.product.helpers;

import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;

import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;

import paging.PageResult;

import app.rx.ResultSubscriber;

public class DynamicDataObserver extends ResultSubscriber<PageResult<DynamicItemViewModel>> {
    public final ProductDynamicFragmentViewModel viewModel;
    public final boolean reload;
    public final boolean refresh;

    /**
     * DynamicPagerMapper keeps the cached dynamic list by the same rule, so the adapter and that
     * list stay aligned only when both get the same flags.
     */
    public DynamicDataObserver(ProductDynamicFragmentViewModel viewModel, boolean reload, boolean refresh) {
        this.viewModel = viewModel;
        this.reload = reload;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<DynamicItemViewModel> m) throws Exception {
        // A reload or a refresh replaces the whole adapter contents; a load-more, with neither flag
        // set, appends its items.
        if (reload || refresh) {
            ((DynamicListAdapter) this.viewModel.getModel()).replaceItems(true, m.getData());
        } else {
            ((DynamicListAdapter) this.viewModel.getModel()).addAll(m.getData());
        }
    }
}
