package product.api;

import Cb.v_2;

import Yf.p_2;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ProductHotListInfo;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.product.model.ViewDetailInfo;
import com.velnodor.domain.product.model.ViewInfo;

/**
 * Each call returns a p_2 carrying the result. The tvId parameters refer to the same item across
 * the detail calls.
 */
public interface ProductRepository {

    p_2<SimpleProductPagerListData> getSimpleProductList(int page, int pageSize);

    p_2<ProductHotListInfo> getHotList();

    p_2<ProductDetailInfo> getProductDetail(long tvId);

    p_2<ViewInfo> getViewInfo(long tvId);

    /**
     * Pages of ranking entries, selected by type.
     */
    p_2<SimplePagerListData<ProductRankInfo>> getRankList(int type, int page);

    p_2<ViewDetailInfo> getViewDetail(long tvId, int type);
    /**
     * Paged comments for one item.
     */
    p_2<v_2> getProductComments(long tvId, int page);
}
