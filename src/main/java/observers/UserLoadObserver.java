package observers;

import app.rx.ResultSubscriber;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;
import com.velnodor.domain.user.model.User;

/**
 * Fills the profile from the loaded user and hands it on; a failure shows the error state with
 * its retry.
 */
public class UserLoadObserver extends ResultSubscriber<User> {
    public final UserFragmentViewModel viewModel;
    public final UserFragmentViewModel.UserLoadListener listener;

    public UserLoadObserver(UserFragmentViewModel viewModel, UserFragmentViewModel.UserLoadListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onResult(User user) throws Exception {
        viewModel.bindUser(user);
        viewModel.stateViewModel.viewState.set(1);
        if (listener != null) {
            listener.onUserLoaded(user);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.stateViewModel.viewState.set(-1);
    }
}
