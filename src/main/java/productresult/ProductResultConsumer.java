package productresult;

import com.velnodor.app.search.result.product.SearchProductResultViewModel;

import app.rx.ResultSubscriber;
import paging.PageResult;
import searchproduct.CommentViewModel;

/**
 * Shows a page of found films: a first page replaces the list, a further page is appended.
 */
public class ProductResultConsumer extends ResultSubscriber<PageResult<CommentViewModel>> {
    public final SearchProductResultViewModel viewModel;
    public final boolean refresh;

    public ProductResultConsumer(SearchProductResultViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<CommentViewModel> result) throws Exception {
        viewModel.getModel().replaceItems(refresh, result.getData());
    }
}
