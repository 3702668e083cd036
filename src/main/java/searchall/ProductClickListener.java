/*
 * Opens the product detail screen for the given product, using the clicked view's context. The
 * stored fragment is not used in onClick.
 */
package searchall;

import android.view.View;

import com.velnodor.app.product.activity.ProductDetailActivity;

import searchproduct.CommentViewModel;

public class ProductClickListener implements View.OnClickListener {

    public final SearchAllResultFragment fragment;
    public final CommentViewModel product;

    public ProductClickListener(SearchAllResultFragment fragment, CommentViewModel product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        ProductDetailActivity.start(view.getContext(), product.id.get());
    }
}
