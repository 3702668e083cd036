/*
 * Runs when a user load is subscribed and, only when built with loading set, puts the state view
 * into state 3.
 */
package observers;

import com.velnodor.app.user.viewmodel.UserFragmentViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading state when a load that asked for it starts.
 */
public class UserLoadingConsumer implements Consumer<Disposable> {
    public final UserFragmentViewModel viewModel;
    public final boolean loading;

    public UserLoadingConsumer(UserFragmentViewModel viewModel, boolean loading) {
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public void accept(Disposable disposable) {
        // With loading false the state is left as it is, so a profile already shown stays on
        // screen.
        if (loading) {
            viewModel.stateViewModel.viewState.set(3);
        }
    }
}
