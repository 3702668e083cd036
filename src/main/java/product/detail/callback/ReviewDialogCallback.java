/*
 * Handles the choices of a bottom action dialog by switching between two views. The copy choice
 * sets both the view type and the selected tab to 0, the report choice sets both to 1, and cancel
 * only closes the dialog.
 */
package product.detail.callback;

import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;

public class ReviewDialogCallback implements BottomDialogFragment.BottomDialogListener {
    public final ProductDetailActivity activity;
    public final ActionDialogFragment dialog;

    public ReviewDialogCallback(ProductDetailActivity activity, ActionDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCopy() {
        // Both choices clear the dialog's second listener before anything else; cancel leaves that
        // listener set.
        dialog.setListener2(null);
        ((ProductDetailActivityViewModel) ProductDetailActivity.getCloseViewModel(activity)).viewTypeValue.set(0);
        ProductDetailActivity.getTabAdapter(activity).setSelectedTab(0);
        dialog.dismiss();
    }

    @Override
    public void onReport() {
        dialog.setListener2(null);
        ((ProductDetailActivityViewModel) ProductDetailActivity.getOpenViewModel(activity)).viewTypeValue.set(1);
        dialog.dismiss();
        ProductDetailActivity.getTabAdapter(activity).setSelectedTab(1);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
