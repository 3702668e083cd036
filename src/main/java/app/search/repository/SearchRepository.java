/*
 * Contract for search data: paged searches of dynamics, products and users by a text, each taking
 * a page number and a page size, plus the hot-search list, all delivered as Observables.
 */
package app.search.repository;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.search.model.HotSearchVO;
import com.velnodor.domain.search.model.ProductSearch;
import com.velnodor.domain.search.model.UserSearch;

import java.util.List;

public interface SearchRepository {

    Observable<SimplePagerListData<DynamicInfo>> searchDynamics(String keyword, int page, int pageSize);

    Observable<SimplePagerListData<ProductSearch>> searchProducts(String keyword, int page, int pageSize);

    Observable<SimplePagerListData<UserSearch>> searchUsers(String text, int page, int pageSize);

    Observable<List<HotSearchVO>> hotSearches();
}
