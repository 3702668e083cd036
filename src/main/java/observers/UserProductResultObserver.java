/*
 * Fills the product list with a loaded page of DynamicInfo items and reports the page's total
 * count through the view model's loader.
 */
package observers;

import app.rx.ResultSubscriber;
import com.velnodor.app.user.viewmodel.UserProductViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import paging.PageResult;

/**
 * The works tab is tab 0 of the profile page.
 */
public class UserProductResultObserver extends ResultSubscriber<PageResult<DynamicInfo>> {
    public final UserProductViewModel viewModel;
    public final boolean refresh;

    public UserProductResultObserver(UserProductViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<DynamicInfo> result) throws Exception {
        // The refresh flag goes to replaceItems together with the page's items.
        viewModel.listProvider.getModel().replaceItems(refresh, result.getData());
        // Without a loader the list still fills; only the count update is skipped.
        if (UserProductViewModel.getLoader(viewModel) != null) {
            UserProductViewModel.getLoader(viewModel).updateTabCount(0, result.getTotalCount());
        }
    }
}
