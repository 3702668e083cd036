/*
 * Combines a product page and a dynamic page into one Boolean.
 */
package searchall;

import paging.PageResult;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import io.reactivex.functions.BiFunction;

import searchproduct.CommentViewModel;

public class EmptyResultsCombiner implements BiFunction<PageResult<CommentViewModel>, PageResult<DynamicItemViewModel>, Boolean> {

    public final SearchAllResultViewModel model;

    public EmptyResultsCombiner(SearchAllResultViewModel model) {
        this.model = model;
    }

    /**
     * The result is true only if both totals are zero or less. For example, totals 0 and 3 give
     * false, and totals 0 and 0 give true. The model field is unused.
     */
    @Override
    public Boolean apply(PageResult<CommentViewModel> resultA, PageResult<DynamicItemViewModel> resultB) throws Exception {
        // is a empty result set
        return resultA.getTotalCount() <=0 && resultB.getTotalCount() <= 0;
    }
}
