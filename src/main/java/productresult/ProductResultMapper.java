/*
 * Converts a page of ProductSearch results into a page of CommentViewModel rows, with
 * ItemConverter keeping the paging numbers.
 */
package productresult;

import com.velnodor.app.search.result.product.SearchProductResultViewModel;
import com.velnodor.domain.search.model.ProductSearch;

import paging.ItemConverter;
import searchproduct.CommentViewModel;

/**
 * Wraps each found film in a row view model.
 */
public class ProductResultMapper extends ItemConverter<ProductSearch, CommentViewModel> {
    public final SearchProductResultViewModel viewModel;

    public ProductResultMapper(SearchProductResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CommentViewModel convert(ProductSearch item) {
        // Each row is made from its ProductSearch item alone.
        return new CommentViewModel(item);
    }
}
