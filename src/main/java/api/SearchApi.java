/*
 * Retrofit GET declarations for search. The three keyword searches share keyword, page and
 * pageSize parameters and return SimplePagerListData of their own row types, while hot searches
 * come back as a plain list.
 */
package api;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.search.model.HotSearchVO;
import com.velnodor.domain.search.model.ProductSearch;
import com.velnodor.domain.search.model.UserSearch;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search: the videos, films and users whose titles or nicknames match the keyword, and the hot
 * searches.
 */
public interface SearchApi {

    /**
     * Returns matching dynamics as DynamicInfo rows.
     */
    @GET("api/search/dynamic.json")
    Observable<SimplePagerListData<DynamicInfo>> searchAll(@Query("keyword") String keyword,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    @GET("api/search/product.json")
    Observable<SimplePagerListData<ProductSearch>> searchProduct(@Query("keyword") String keyword,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    @GET("api/search/user.json")
    Observable<SimplePagerListData<UserSearch>> searchUser(@Query("keyword") String keyword,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and is not paged.
     */
    @GET("api/search/hot.json")
    Observable<List<HotSearchVO>> hotSearches();
}
