/*
 * Fills the user-movie list with a loaded page of UserProduct items and reports the page's total
 * count as a tab count through the view model's loader.
 */
package observers;

import app.rx.ResultSubscriber;
import app.user.profile.UserMovieFragment;
import com.velnodor.app.user.viewmodel.UserMovieViewModel;
import com.velnodor.domain.user.model.UserProduct;

import paging.PageResult;

public class MovieResultObserver extends ResultSubscriber<PageResult<UserProduct>> {
    public final UserMovieViewModel viewModel;
    public final boolean refresh;

    public MovieResultObserver(UserMovieViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<UserProduct> result) throws Exception {
        viewModel.listProvider.getModel().replaceItems(refresh, result.getData());
        // With no loader attached the list still updates; only the tab count is skipped.
        if (UserMovieViewModel.getLoader(viewModel) != null) {
            // The tab index is UserMovieFragment's static tabPosition, read when the result
            // arrives.
            UserMovieViewModel.getLoader(viewModel).updateTabCount(UserMovieFragment.tabPosition, result.getTotalCount());
        }
    }
}
