/*
 * Declares the product data operations as RxJava Observables, so callers subscribe to receive
 * lists, hot lists, details, rankings and comments instead of getting values directly.
 */
package product.api;

import json.WishResult;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ProductHotListInfo;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.product.model.ViewDetailInfo;
import com.velnodor.domain.product.model.ViewInfo;

/**
 * Each call returns an Observable carrying the result. The tvId parameters refer to the same item across
 * the detail calls.
 */
public interface ProductRepository {

    Observable<SimpleProductPagerListData> getSimpleProductList(int page, int pageSize);

    Observable<ProductHotListInfo> getHotList();

    Observable<ProductDetailInfo> getProductDetail(long tvId);

    Observable<ViewInfo> getViewInfo(long tvId);

    /**
     * Unlike getSimpleProductList, the rank list takes a type and a page but no page size, and
     * wraps its items in SimplePagerListData.
     */
    Observable<SimplePagerListData<ProductRankInfo>> getRankList(int type, int page);

    Observable<ViewDetailInfo> getViewDetail(long tvId, int type);
    Observable<WishResult> getProductComments(long tvId, int page);
}
