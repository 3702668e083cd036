/*
 * Passes each observed integer to the activity's applyValue with the flag false. The value is
 * unboxed first, so a null emission would throw.
 */
package product.detail.callback;

import androidx.lifecycle.Observer;

import com.velnodor.app.product.activity.ProductDetailActivity;

public class ScoreObserver implements Observer<Integer> {
    public final ProductDetailActivity activity;

    public ScoreObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer value) {
        ProductDetailActivity.applyValue(activity, value.intValue(), false);
    }
}
