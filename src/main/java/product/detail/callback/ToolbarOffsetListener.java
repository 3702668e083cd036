/*
 * Fades in the title bar and header as the app bar collapses. Each offset becomes a fraction from
 * 0 to 1 of a measured range. That fraction drives the background alpha, the header alpha and the
 * visibility of the first round header view.
 */
package product.detail.callback;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.appbar.AppBarLayout;
import app.databinding.ProductDetailActivityBinding;
import com.velnodor.app.product.activity.ProductDetailActivity;

public class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProductDetailActivity activity;

    public boolean expanded;
    public ViewPropertyAnimator toolbarAnimator;
    public float offsetRange;

    public ToolbarOffsetListener(ProductDetailActivity activity) {
        this.activity = activity;
        expanded = false;
        toolbarAnimator = ((ProductDetailActivityBinding) ProductDetailActivity.getHeaderBinding(activity)).headerLayout.animate().setDuration(200);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // the scroll distance over which the title bar fades in is measured once, on first use
        if (Float.compare(offsetRange, 0f)==0) {
            // The range is the info container's bottom minus the toolbar height. It is measured
            // again on later calls for as long as the stored value is still 0.
            offsetRange = ((ProductDetailActivityBinding) ProductDetailActivity.getInfoBinding(activity)).productInfoBinding.infoContainer.getBottom() - ((ProductDetailActivityBinding) ProductDetailActivity.getToolbarBinding(activity)).toolbar.getHeight();
        }
        // For example, an offset of -300 over a range of 600 gives 0.5. The round view becomes
        // visible, the background alpha is 127 and the header alpha is 0.5.
        float delta = Math.abs(verticalOffset / offsetRange);
        // Scrolling past the range keeps every value at full opacity.
        if (delta > 1f) {
            delta = 1f;
        }
        ((ProductDetailActivityBinding) ProductDetailActivity.getHeaderBinding2(activity)).headerRoundViewFirst.setVisibility(delta < 0.5f ? View.INVISIBLE : View.VISIBLE);
        ((ProductDetailActivityBinding) ProductDetailActivity.getTitleBarBinding2(activity)).titleBar.getBackground().setAlpha((int) (delta * 255f));
        ((ProductDetailActivityBinding) ProductDetailActivity.getHeaderBinding3(activity)).headerLayout.setAlpha(delta);
    }
}
