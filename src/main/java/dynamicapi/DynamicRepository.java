package dynamicapi;

import app.stat.ProductStat;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Videos posted about a product.
 */
public interface DynamicRepository {

    /**
     * The dynamic counts per tab type.
     */
    @GET("api/product/dynamic/num.json")
    Observable<SimpleData<ProductStat>> getProductDynamic(@Query("productId") long productId);

    /**
     * type is the tab (0 all, 1 nice, 2 boring, 3 pk); sortType 0 hot, 1 new. The detail's view
     * model keeps the tab in its field sortType and the sort in currentTab, in this order.
     */
    @GET("api/product/dynamic/list.json")
    Observable<SimplePagerListData<DynamicInfo>> getProductDynamicList(@Query("productId") long productId,
                                                                    @Query("type") int type,
                                                                    @Query("sortType") int sortType,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);
}
