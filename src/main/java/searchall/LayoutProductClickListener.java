/*
 * Opens the product detail screen for one product when its view is tapped. It takes the context
 * from the stored layout, not from the clicked view.
 */
package searchall;

import android.view.View;
import android.widget.LinearLayout;

import com.velnodor.app.product.activity.ProductDetailActivity;

import searchproduct.CommentViewModel;

public final class LayoutProductClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final CommentViewModel product;

    public LayoutProductClickListener(LinearLayout layout, CommentViewModel product) {
        this.layout = layout;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The product id is read at click time, so the id current at the tap is used.
        ProductDetailActivity.start(layout.getContext(), this.product.id.get());
    }
}
