/*
 * Converts each ProductSearch into a new CommentViewModel for the paging layer. convert never
 * reads the stored search view model.
 */
package searchall;

import paging.ItemConverter;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import com.velnodor.domain.search.model.ProductSearch;

import searchproduct.CommentViewModel;

public class ProductItemFactory extends ItemConverter<ProductSearch, CommentViewModel> {
    public final SearchAllResultViewModel model;

    public ProductItemFactory(SearchAllResultViewModel model) {
        this.model = model;
    }

    @Override
    public CommentViewModel convert(ProductSearch input) {
        return new CommentViewModel(input);
    }

}
