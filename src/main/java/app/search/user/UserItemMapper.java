/*
 * Converts each UserSearch item in a page into a new SearchUserItemViewModel. The result view
 * model is kept in a field, but convert does not use it.
 */
package app.search.user;

import paging.ItemConverter;
import com.velnodor.app.search.result.user.SearchUserResultViewModel;
import com.velnodor.domain.search.model.UserSearch;

public class UserItemMapper extends ItemConverter<UserSearch, SearchUserItemViewModel> {
    public final SearchUserResultViewModel viewModel;

    public UserItemMapper(SearchUserResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SearchUserItemViewModel convert(final UserSearch userSearch) {
        return new SearchUserItemViewModel(userSearch);
    }
}
