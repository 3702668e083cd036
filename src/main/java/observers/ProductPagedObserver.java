package observers;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.RxViewModel;

import listrefresh.RefreshListObserver;
import paging.PageResult;

/**
 * The works list is not empty while the drafts header shows, even with no published item.
 */
public class ProductPagedObserver extends RefreshListObserver {
    public ProductPagedObserver(RxViewModel viewModel, MultiStateLayoutViewModel stateViewModel,
                                boolean skipLoading, RefreshStateListProvider provider) {
        super(viewModel, stateViewModel, skipLoading, provider);
    }

    @Override
    public boolean isEmpty(PageResult<?> result) {
        return super.isEmpty(result) && (provider.getModel() == null || provider.getModel().getHeaderCount() == 0);
    }
}
