/*
 * Retrofit declarations of the product endpoints, each returning an RxJava Observable of the
 * parsed body. The reads are GET requests with query parameters, while the verdict and
 * want-to-watch calls POST their fields form-encoded. getProductComments is the want-to-watch
 * toggle and returns a WishResult.
 */
package model;

import json.WishResult;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ProductHotListInfo;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.product.model.ViewDetailInfo;
import com.velnodor.domain.product.model.ViewInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Product (film/TV) endpoints; ProductPresenter passes every ProductRepository call here.
 */
public interface ProductModel {

    /**
     * Pages the short product list; its result type SimpleProductPagerListData differs from the
     * generic pager list that getRankList returns.
     */
    @GET("api/product/simple/list.json")
    Observable<SimpleProductPagerListData> getSimpleProductList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/product/hot/list.json")
    Observable<ProductHotListInfo> getHotList();

    /**
     * Detail and view info are separate requests keyed by the same productId.
     */
    @GET("api/product/detail.json")
    Observable<ProductDetailInfo> getProductDetail(@Query("productId") long productId);

    @GET("api/product/view/info.json")
    Observable<ViewInfo> getViewInfo(@Query("productId") long productId);

    /**
     * The rank list pages with page and pageSize, like the simple list.
     */
    @GET("api/product/rank/list.json")
    Observable<SimplePagerListData<ProductRankInfo>> getRankList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * viewType 1 is the good verdict, 2 the bad one.
     */
    @FormUrlEncoded
    @POST("api/product/view.json")
    Observable<ViewDetailInfo> getViewDetail(@Field("productId") long productId, @Field("viewType") int viewType);

    /**
     * wish 1 adds the product to the want-to-watch list, 0 removes it.
     */
    @FormUrlEncoded
    @POST("api/product/wish.json")
    Observable<WishResult> getProductComments(@Field("productId") long productId, @Field("wish") int wish);
}
