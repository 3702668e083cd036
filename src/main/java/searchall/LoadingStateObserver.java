/*
 * Turns a Boolean result stream into the state view model's viewState and the adapter factory's
 * isLoading flag.
 */
package searchall;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import app.rx.ResultSubscriber;

public class LoadingStateObserver extends ResultSubscriber<Boolean> {
    public final SearchAllResultViewModel model;

    public LoadingStateObserver(SearchAllResultViewModel model) {
        this.model = model;
    }

    @Override
    public void onComplete() {
        model.getAdapterFactory().isLoading.set(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error sets viewState to -1 and also clears isLoading, so loading is reset whether the
        // stream ends normally or fails.
        throwable.printStackTrace();
        model.getStateViewModel().viewState.set(-1);
        model.getAdapterFactory().isLoading.set(false);
    }

    @Override
    public void onResult(Boolean input) throws Exception {
        // A result sets only the view state. isLoading stays as it is until onComplete or onError.
        model.getStateViewModel().viewState.set(input ? 2 : 1);
    }
}
