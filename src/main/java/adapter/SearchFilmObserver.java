/*
 * Feeds one page of converted film rows into the SearchFilmViewModel list model, using the reset
 * flag fixed when the observer was created. Failures go to ResultSubscriber's own onError.
 */
package adapter;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;

import app.rx.ResultSubscriber;
import paging.PageResult;
import searchproduct.CommentViewModel;

/**
 * A first page replaces the found films, a further page is appended.
 */
public class SearchFilmObserver extends ResultSubscriber<PageResult<CommentViewModel>> {
    public final SearchFilmViewModel viewModel;
    public final boolean reset;

    public SearchFilmObserver(SearchFilmViewModel viewModel, boolean reset) {
        this.viewModel = viewModel;
        this.reset = reset;
    }

    @Override
    public void onResult(PageResult<CommentViewModel> result) {
        viewModel.getModel().replaceItems(reset, result.getData());
    }
}
