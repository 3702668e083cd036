/*
 * Fills the like list with a loaded page of DynamicInfo items and reports the page's total count
 * as a tab count through the view model's loader.
 */
package observers;

import app.rx.ResultSubscriber;
import app.user.profile.UserLikeFragment;
import com.velnodor.app.user.viewmodel.UserLikeViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import paging.PageResult;

public class UserLikeResultObserver extends ResultSubscriber<PageResult<DynamicInfo>> {
    public final UserLikeViewModel viewModel;
    public final boolean refresh;

    public UserLikeResultObserver(UserLikeViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<DynamicInfo> result) throws Exception {
        viewModel.listProvider.getModel().replaceItems(refresh, result.getData());
        // With no loader attached the list still updates; only the tab count is skipped.
        if (UserLikeViewModel.getLoader(viewModel) != null) {
            // The tab index is UserLikeFragment's static tabPosition, read when the result
            // arrives.
            UserLikeViewModel.getLoader(viewModel).updateTabCount(UserLikeFragment.tabPosition, result.getTotalCount());
        }
    }
}
