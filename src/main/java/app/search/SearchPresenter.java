/*
 * Implements SearchRepository by passing each query to the SearchApi returned by the inherited
 * getOrLoad(), which is called on every request. It returns that API's Observable without adding
 * operators or handling errors itself.
 */
package app.search;

import app.net.service.LazyFetcher;
import io.reactivex.Observable;
import api.SearchApi;
import app.search.repository.SearchRepository;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.search.model.HotSearchVO;
import com.velnodor.domain.search.model.ProductSearch;
import com.velnodor.domain.search.model.UserSearch;

import java.util.List;

public final class SearchPresenter extends LazyFetcher<SearchApi> implements SearchRepository {

    public SearchPresenter() {
    }

    @Override
    public Observable<SimplePagerListData<DynamicInfo>> searchDynamics(String keyword, int page, int pageSize) {
        // Dynamic search uses the API's searchAll call, and keyword, page and pageSize pass
        // through unchanged.
        return getOrLoad().searchAll(keyword, page, pageSize);
    }

    @Override
    public Observable<SimplePagerListData<ProductSearch>> searchProducts(String keyword, int page, int pageSize) {
        return getOrLoad().searchProduct(keyword, page, pageSize);
    }

    @Override
    public Observable<SimplePagerListData<UserSearch>> searchUsers(String text, int page, int pageSize) {
        // Works the same way as the other paged searches, with text sent as the search term.
        return getOrLoad().searchUser(text, page, pageSize);
    }


    @Override
    public Observable<List<HotSearchVO>> hotSearches() {
        return getOrLoad().hotSearches();
    }

}
