/*
 * On every change of the observed property, sets the title bar's background alpha to 0, making it
 * fully transparent; the sender and property id are ignored. ToolbarOffsetListener raises that
 * same alpha again as the app bar scrolls.
 */
package product.detail.callback;

import androidx.databinding.Observable;

import app.databinding.ProductDetailActivityBinding;
import com.velnodor.app.product.activity.ProductDetailActivity;

public class ToolbarAlphaCallback extends Observable.OnPropertyChangedCallback {
    public final ProductDetailActivity activity;

    public ToolbarAlphaCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((ProductDetailActivityBinding) ProductDetailActivity.getTitleBarBinding(activity)).titleBar.getBackground().setAlpha(0);
    }
}
