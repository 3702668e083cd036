/*
 * Maps a page of dynamic items to true when its reported total is zero or less, and false
 * otherwise. The model field is never read.
 */
package searchall;

import paging.PageResult;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import io.reactivex.functions.Function;

public class EmptyResultsCheck implements Function<PageResult<DynamicItemViewModel>, Boolean> {
    public final SearchAllResultViewModel model;

    public EmptyResultsCheck(SearchAllResultViewModel model) {
        this.model = model;
    }

    @Override
    public Boolean apply(PageResult<DynamicItemViewModel> input) throws Exception {
        // Uses the reported total rather than the page's data size.
        return input.getTotalCount() <= 0;
    }
}
