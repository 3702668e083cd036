/*
 * Turns each ProductSearch of a search page into a new CommentViewModel built from that item
 * alone, so converting the same item twice gives two separate row objects.
 */
package adapter;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;
import com.velnodor.domain.search.model.ProductSearch;

import paging.ItemConverter;
import searchproduct.CommentViewModel;

/**
 * Wraps each found film in a row view model.
 */
public class FilmSearchConverter extends ItemConverter<ProductSearch, CommentViewModel> {
    public final SearchFilmViewModel viewModel;

    public FilmSearchConverter(SearchFilmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CommentViewModel convert(ProductSearch item) {
        return new CommentViewModel(item);
    }
}
