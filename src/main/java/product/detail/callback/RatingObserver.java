/*
 * Updates the wish-count display in the action area for each integer that arrives. Values rejected
 * by TextFormatUtils.isPercentInRange switch the display to a placeholder state: text size 20, a
 * fixed placeholder string, a light gray count colour set through the view model, and centred unit
 * text. Accepted values align the unit text to the start, set text size 30 and pass the number to
 * the activity for display.
 */
package product.detail.callback;

import android.graphics.Color;
import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import app.push.TextFormatUtils;
import app.databinding.ProductDetailActivityBinding;

public class RatingObserver implements Observer<Integer> {
    public final ProductDetailActivity activity;

    public RatingObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer value) {
        if(!TextFormatUtils.isPercentInRange(value)){
            ((ProductDetailActivityBinding) ProductDetailActivity.getWishBinding(activity)).actionBinding.countText.setTextSize(20);
            ((ProductDetailActivityBinding) ProductDetailActivity.getWishTextBinding(activity)).actionBinding.countText.setText("暂无");
            ((ProductDetailActivityViewModel) ProductDetailActivity.getWishViewModel(activity)).wishCountColor.set(Color.LTGRAY);
            ((ProductDetailActivityBinding) ProductDetailActivity.getWishUnitBinding(activity)).actionBinding.countUnitText.setGravity(Gravity.CENTER);
        } else {
            ((ProductDetailActivityBinding) ProductDetailActivity.getWishUnitBinding2(activity)).actionBinding.countUnitText.setGravity(Gravity.START);
            ((ProductDetailActivityBinding) ProductDetailActivity.getWishTextBinding2(activity)).actionBinding.countText.setTextSize(30);
            // Size and alignment are set again for each accepted value, which undoes the
            // placeholder sizing left by an earlier rejected one.
            ProductDetailActivity.updateWishCount(activity, value.intValue());
        }
    }
}
