/*
 * Tells StateObserver when a paged load counts as empty, checking both the returned PageResult and
 * the provider's list adapter.
 */
package listrefresh;

import app.list.StateObserver;
import paging.PageResult;
import app.recycler.BaseListAdapter;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.RxViewModel;

public class RefreshListObserver extends StateObserver {

    public final RefreshStateListProvider provider;

    public final RxViewModel viewModel2;

    public RefreshListObserver(RxViewModel viewModel,
                               MultiStateLayoutViewModel model2,
                               boolean async,
                               RefreshStateListProvider provider) {
        super(model2, async);
        this.viewModel2 = viewModel;
        this.provider = provider;
    }

    @Override
    public boolean isEmptyData(Object result) {
        return isEmpty((PageResult<?>) result);
    }

    /**
     * Empty only if the result is null or has totalCount 0, and the adapter is also missing or
     * isEmpty2() is true; a totalCount of 0 while the adapter still holds rows counts as not
     * empty.
     */
    public boolean isEmpty(PageResult<?> result) {
        if (result != null && result.getTotalCount() != 0) {
            return false;
        }
        BaseListAdapter adapter = provider.getModel();
        return adapter == null || adapter.isEmpty2();
    }
}
