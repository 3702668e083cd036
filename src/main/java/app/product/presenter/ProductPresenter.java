/*
 * Implements ProductRepository by handing every call to a ProductModel obtained from the inherited
 * getOrLoad(). Each of the seven methods passes its arguments through unchanged and returns the
 * model's Observable as is, so errors and threading are whatever that model produces.
 */
package app.product.presenter;

import model.ProductModel;
import json.WishResult;

import app.net.service.LazyFetcher;

import io.reactivex.Observable;

import product.api.ProductRepository;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ProductHotListInfo;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.product.model.ViewDetailInfo;
import com.velnodor.domain.product.model.ViewInfo;

/**
 * The type argument makes getOrLoad() yield a ProductModel.
 */
public class ProductPresenter extends LazyFetcher<ProductModel> implements ProductRepository {
    @Override
    public Observable<ViewDetailInfo> getViewDetail(long viewId, int page) {
        // getOrLoad() runs as soon as the method is called, not when the Observable is subscribed,
        // so the model must be obtainable at call time.
        return getOrLoad().getViewDetail(viewId, page);
    }

    @Override
    public Observable<SimplePagerListData<ProductRankInfo>> getRankList(int queryType, int page) {
        return getOrLoad().getRankList(queryType, page);
    }

    @Override
    public Observable<ProductDetailInfo> getProductDetail(long productId) {
        return getOrLoad().getProductDetail(productId);
    }

    @Override
    public Observable<ProductHotListInfo> getHotList() {
        return getOrLoad().getHotList();
    }

    @Override
    public Observable<ViewInfo> getViewInfo(long viewId) {
        return getOrLoad().getViewInfo(viewId);
    }

    /**
     * Unlike the other methods, this one returns the json package's WishResult instead of a domain
     * model type.
     */
    @Override
    public Observable<WishResult> getProductComments(long productId, int page) {
        return getOrLoad().getProductComments(productId, page);
    }

    @Override
    public Observable<SimpleProductPagerListData> getSimpleProductList(int queryType, int page) {
        return getOrLoad().getSimpleProductList(queryType, page);
    }
}
