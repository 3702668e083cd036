/*
 * When the animation ends, asks the shared push manager to unregister for this activity. It passes
 * a ShareProductCallback linked back to this listener, so the callback can reach the activity.
 */
package product.detail.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velnodor.app.product.activity.ProductDetailActivity;
import app.push.config.PushManagerHolder;

public class ShareAnimationListener extends AnimatorListenerAdapter {
    public final ProductDetailActivity activity;

    public ShareAnimationListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PushManagerHolder.getInstance().getPushManager().unregister(activity, new ShareProductCallback(this));
    }
}
