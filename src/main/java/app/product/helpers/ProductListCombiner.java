/*
 * Used as an RxJava Function3 that joins three page results into one adapter list. The third
 * argument supplies the rank items, the second a hot-topic section and the first a product
 * section. Non-empty sections are put in front of the rank items, and the mixed list replaces the
 * adapter contents. It returns true when the adapter ends up empty, which ProductLoadObserver
 * turns into a view state.
 */
package app.product.helpers;

import app.product.list.ProductRankAdapter;

import com.velnodor.app.product.viewmodel.ProductViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.topic.model.TopicHotInfoPagerListData;

import java.util.List;

import io.reactivex.functions.Function3;

public class ProductListCombiner implements Function3<SimpleProductPagerListData, TopicHotInfoPagerListData, SimplePagerListData<ProductRankInfo>, Boolean> {
    public final ProductViewModel viewModel;

    public ProductListCombiner(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean apply(SimpleProductPagerListData d, TopicHotInfoPagerListData d3, SimplePagerListData<ProductRankInfo> d2) throws Exception {
        ProductRankAdapter adapter = this.viewModel.getModel();
        // The rank page's own list is changed in place, so it must accept insertions, and it gains
        // the section entries.
        List<ProductRankInfo> items = d2.getData();
        // header sections share the list with the rank items
        if (!(d3.getData() == null || d3.getTotalCount() <= 0)) {
            ((List) items).add(0, d3);
        }
        // Inserting at index 0 twice puts the product section first and the topic section second:
        // ranks [r1, r2] become [products, topics, r1, r2].
        if (!(d.getData() == null || d.getData().size() <= 0)) {
            ((List) items).add(0, d);
        }
        adapter.replaceItems(true, (List) items);
        if (adapter.getDataCount() > 0) {
            adapter.scrollToPosition(0);
        }
        return adapter.getDataCount() == 0;
    }
}
