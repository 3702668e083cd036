package observers;

import app.rx.ResultSubscriber;
import com.velnodor.app.user.viewmodel.FollowerViewModel;
import com.velnodor.domain.user.model.Follower;

import paging.PageResult;

/**
 * Puts a page of followers into the list and tells the screen how many there are in all.
 */
public class FollowerResultObserver extends ResultSubscriber<PageResult<Follower>> {
    public final FollowerViewModel viewModel;
    public final boolean refresh;

    public FollowerResultObserver(FollowerViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<Follower> result) throws Exception {
        viewModel.data.replaceItems(refresh, result.getData());
        if (FollowerViewModel.getListener(viewModel) != null) {
            FollowerViewModel.getListener(viewModel).onFollowersLoaded(viewModel.data, viewModel.data.getItems(), result.getTotalCount());
        }
    }
}
