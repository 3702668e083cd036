/*
 * Joins a product detail result with its dynamic-count result as a raw RxJava BiFunction. The stat
 * carried by the second value is stored on the detail, and the same detail object is returned,
 * changed in place.
 */
package app.product.helpers;

import app.stat.ProductStat;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.domain.product.model.ProductDetailInfo;

import io.reactivex.functions.BiFunction;

public class DynamicMergeFunction implements BiFunction {
    public final ProductDetailActivityViewModel viewModel;

    public DynamicMergeFunction(final ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ProductDetailInfo mergeDynamic(ProductDetailInfo t1, SimpleData<ProductStat> t2) throws Exception {
        // A null t2.data also overwrites dynamicNum; the detail observer then puts in an empty
        // ProductStat.
        t1.dynamicNum = t2.data;
        return t1;
    }

    @Override
    public Object apply(Object detail, Object dynamicData) throws Exception {
        ProductDetailInfo info = (ProductDetailInfo) detail;
        // The second value is cast to SimpleData, so a value of any other type fails here with
        // ClassCastException.
        mergeDynamic(info, (SimpleData) dynamicData);
        return info;
    }
}
