/*
 * Works as an RxJava mapping step over a page of DynamicInfo. It adds the page to the view model's
 * shared dynamic list, posts the page to the VideoDataManager singleton under the search-all page
 * name, and installs a new item click listener on the adapter. It then passes the same page on
 * unchanged. DynamicItemClickListener later reads that shared list at click time.
 */
package searchall;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import io.reactivex.functions.Function;

public class DynamicDataMapper implements Function<SimplePagerListData<DynamicInfo>, SimplePagerListData<DynamicInfo>> {
    public final SearchAllResultViewModel model;

    public final boolean reload;

    public final boolean refresh;

    public DynamicDataMapper(SearchAllResultViewModel model,
                             boolean reload,
                             boolean refresh) {
        this.model = model;
        this.reload = reload;
        this.refresh = refresh;
    }

    @Override
    public SimplePagerListData<DynamicInfo> apply(SimplePagerListData<DynamicInfo> pagerListData) throws Exception {
        // On a reload or a refresh the list is cleared first and then holds only this page;
        // a load-more adds its page.
        if (reload || refresh) {
            SearchAllResultViewModel.getDynamicInfos(model).clear();
        }
        SearchAllResultViewModel.getDynamicInfos(model).addAll(pagerListData.getData());
        VideoDataManager.getInstance().postLoadMoreResult(VideoDataManager.PageName.SEARCH_ALL_RESULT_PAGE,
            pagerListData.getData());
        ((SearchAllResultAdapter) model.getModel()).setOnItemClickListener(new DynamicItemClickListener(this));
        return pagerListData;
    }
}
