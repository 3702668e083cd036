/*
 * When an animation ends, hands the stored view and the stored animate flag back to the activity's
 * part-view animation routine. Start, cancel and repeat do nothing.
 */
package product.detail.callback;

import android.animation.Animator;
import android.view.View;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.product.view.PartView;

public class PartViewAnimatorListener implements Animator.AnimatorListener {
    public final ProductDetailActivity activity;
    public final boolean animate;
    public final View view;

    public PartViewAnimatorListener(ProductDetailActivity activity, boolean animate, View view) {
        this.activity = activity;
        this.animate = animate;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is cast to PartView here, so it must be one. Under the Animator contract, a
        // cancelled animation also reaches this method.
        ProductDetailActivity.animatePartView(activity, animate, (PartView) view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
