/*
 * Applies a loaded product page to the header data. It sets the count from the page total,
 * replaces the header items with the page's data, and passes the first product to the model's
 * listener.
 */
package searchall;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import paging.PageResult;

import io.reactivex.functions.Consumer;

import searchproduct.CommentViewModel;

public class ProductListConsumer implements Consumer<PageResult<CommentViewModel>> {

    public final SearchAllResultViewModel model;

    public ProductListConsumer(SearchAllResultViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(PageResult<CommentViewModel> listData) throws Exception {
        // handle result count and header view click
        model.headerData.count.set(listData.getTotalCount());
        // The items are cleared before the null check. A page with null data therefore leaves the
        // header list empty, while count still takes the page total.
        model.headerData.items.clear();

        if (listData.getData() != null) {
            model.headerData.items.addAll(listData.getData());

            // The listener is called only when there is at least one item and a listener is set.
            // SearchAllResultFragment registers itself as this listener and fills the header's
            // product row.
            if (listData.getData().size() > 0 && model.listener != null) {
                model.listener.onResult(listData.getData().get(0));
            }
        }
    }

}
