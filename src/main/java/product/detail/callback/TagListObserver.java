/*
 * When a new list of strings arrives, loads it into the view model's avatar adapter with the fixed
 * flags true and false. It then notifies the adapter of a full data change and replays the user
 * list's layout animation, so the new items animate in.
 */
package product.detail.callback;

import androidx.lifecycle.Observer;

import app.databinding.ProductDetailActivityBinding;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

import java.util.List;

public class TagListObserver implements Observer<List<String>> {
    public final ProductDetailActivity activity;

    public TagListObserver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<String> value) {
        ((ProductDetailActivityViewModel) ProductDetailActivity.getTagViewModel(activity)).avatarAdapter.setItems(true, false, value);
        ((ProductDetailActivityViewModel) ProductDetailActivity.getUserListViewModel(activity)).avatarAdapter.notifyDataSetChanged();
        ((ProductDetailActivityBinding) ProductDetailActivity.getBinding(activity)).actionBinding.userListView.scheduleLayoutAnimation();
    }
}
