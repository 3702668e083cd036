package searchall;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import paging.PageResult;

import io.reactivex.functions.Consumer;

/**
 * Applies a loaded page of dynamics by setting the total count and handing the items to the
 * adapter. replace is passed to replaceItems unchanged.
 */
public class DynamicListConsumer implements Consumer<PageResult<DynamicItemViewModel>> {

    public final SearchAllResultViewModel model;
    public final boolean replace;

    public DynamicListConsumer(SearchAllResultViewModel model, boolean replace) {
        this.model = model;
        this.replace = replace;
    }

    @Override
    public void accept(PageResult<DynamicItemViewModel> pagerListData) throws Exception {
        // The count comes from the page's reported total, not from the number of items held.
        model.resultCount.set(pagerListData.getTotalCount());
        ((SearchAllResultAdapter) model.getModel())
            .replaceItems(replace, pagerListData.getData());
    }

}
