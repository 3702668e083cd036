/*
 * Shows a label inside a container only while an animation runs. The label is added when the
 * animation starts and removed when it ends or is cancelled.
 */
package product.detail.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnodor.app.product.activity.ProductDetailActivity;

public class PopupViewAnimatorListener extends AnimatorListenerAdapter {
    public final ProductDetailActivity activity;
    public final RelativeLayout container;
    public final TextView label;

    public PopupViewAnimatorListener(ProductDetailActivity activity, RelativeLayout container, TextView label) {
        this.activity = activity;
        this.container = container;
        this.label = label;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // ViewGroup.addView rejects a child that already has a parent, so the label must be
        // detached when the animation starts.
        container.addView(label);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        container.removeView(label);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Animator also calls onAnimationEnd after a cancel, so removeView can run twice; the
        // second call finds no child to remove.
        container.removeView(label);
    }
}
