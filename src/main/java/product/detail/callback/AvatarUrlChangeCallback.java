/*
 * Copies the view model's current avatar URL into both avatar views of the action area, the round
 * one and the plain one, whenever the observed property changes. The sender and property id are
 * ignored, so every change notification on the observable it is registered with triggers the full
 * update.
 */
package product.detail.callback;

import androidx.databinding.Observable;

import app.databinding.ProductDetailActivityBinding;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class AvatarUrlChangeCallback extends Observable.OnPropertyChangedCallback {
    public final ProductDetailActivity activity;

    public AvatarUrlChangeCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((ProductDetailActivityBinding) ProductDetailActivity.getRoundAvatarBinding(activity)).actionBinding.roundAvatarView.setAvatarUrl(((ProductDetailActivityViewModel) ProductDetailActivity.getAvatarViewModel(activity)).avatarUrl.get());
        ((ProductDetailActivityBinding) ProductDetailActivity.getAvatarBinding(activity)).actionBinding.avatarView.setAvatarUrl(((ProductDetailActivityViewModel) ProductDetailActivity.getAvatarViewModel2(activity)).avatarUrl.get());
    }
}
