/*
 * Click handler that closes the product detail screen by finishing the activity it was built with,
 * whatever view was clicked.
 */
package product.detail.callback;

import android.view.View;

import com.velnodor.app.product.activity.ProductDetailActivity;

public class CloseClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public CloseClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
