package app.product.presenter;

import model.ProductModel;
import json.PermissionUtils;

import app.net.service.LazyFetcher;

import network.ApiCall;

import product.api.ProductRepository;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ProductHotListInfo;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.product.model.ViewDetailInfo;
import com.velnodor.domain.product.model.ViewInfo;

/**
 * This class implements ProductRepository by passing every call to the instance from getOrLoad(),
 * with the arguments unchanged. It adds no validation of its own and asks getOrLoad() again on
 * each call.
 */
public class ProductPresenter extends LazyFetcher<ProductModel> implements ProductRepository {
    @Override
    public ApiCall<ViewDetailInfo> getViewDetail(long viewId, int page) {
        // viewId and page go to the delegate exactly as given, so whatever numbering the page uses
        // is decided by the delegate.
        return getOrLoad().getViewDetail(viewId, page);
    }

    @Override
    public ApiCall<SimplePagerListData<ProductRankInfo>> getRankList(int queryType, int page) {
        return getOrLoad().getRankList(queryType, page);
    }

    @Override
    public ApiCall<ProductDetailInfo> getProductDetail(long productId) {
        return getOrLoad().getProductDetail(productId);
    }

    @Override
    public ApiCall<ProductHotListInfo> getHotList() {
        return getOrLoad().getHotList();
    }

    @Override
    public ApiCall<ViewInfo> getViewInfo(long viewId) {
        return getOrLoad().getViewInfo(viewId);
    }

    @Override
    public ApiCall<PermissionUtils> getProductComments(long productId, int page) {
        return getOrLoad().getProductComments(productId, page);
    }

    @Override
    public ApiCall<SimpleProductPagerListData> getSimpleProductList(int queryType, int page) {
        return getOrLoad().getSimpleProductList(queryType, page);
    }
}
