/*
 * Runs on each loaded page of dynamic infos as a raw RxJava Function. It updates the fragment's
 * cached dynamic list, posts the page to the VideoDataManager singleton under the page name and
 * installs a click listener on the adapter. It then returns the same page unchanged.
 */
package app.product.helpers;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.dynamic.DynamicListAdapter;

import io.reactivex.functions.Function;

public class DynamicPagerMapper implements Function {
    public final ProductDynamicFragmentViewModel viewModel;
    public final boolean reload;
    public final boolean refresh;

    public DynamicPagerMapper(final ProductDynamicFragmentViewModel viewModel, final boolean reload, final boolean refresh) {
        this.viewModel = viewModel;
        this.reload = reload;
        this.refresh = refresh;
    }

    public SimplePagerListData<DynamicInfo> loadDynamics(SimplePagerListData<DynamicInfo> d) throws Exception {
        // Same flags as DynamicDataObserver: a reload or a refresh clears the cached list before
        // this page is added.
        if (this.reload || this.refresh) {
            ProductDynamicFragmentViewModel.getDynamicList(this.viewModel).clear();
        }
        ProductDynamicFragmentViewModel.getDynamicList(this.viewModel).addAll(d.getData());
        // Only this page's items are posted, not the whole cached list, so the manager gets just
        // what this load added, even on a reload.
        VideoDataManager.getInstance().postLoadMoreResult(this.viewModel.pageName, d.getData());

        ((DynamicListAdapter) this.viewModel.getModel()).setOnItemClickListener(new DynamicItemClickListener(this));
        return d;
    }

    @Override
    public Object apply(Object result) throws Exception {
        SimplePagerListData p = (SimplePagerListData) result;
        loadDynamics(p);
        return p;
    }
}
