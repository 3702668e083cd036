/*
 * Takes a Disposable, which it ignores. Unless append is true, it sets the state view model's
 * viewState to 3; when appending, the current view state is left untouched.
 */
package searchall;

import io.reactivex.disposables.Disposable;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import io.reactivex.functions.Consumer;

public class ProductEmptyStateConsumer implements Consumer<Disposable> {

    public final SearchAllResultViewModel model;
    public final boolean append;

    public ProductEmptyStateConsumer(SearchAllResultViewModel model, boolean append) {
        this.model = model;
        this.append = append;
    }

    @Override
    public void accept(Disposable subscriptionHandle) throws Exception {
        if (!append) {
            model.getStateViewModel().viewState.set(3);
        }
    }
}
