/*
 * Applies each animated value from a ValueAnimator to one tab label as its text size in pixels,
 * giving an animated text size change.
 */
package app.view.tabs;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

import com.velnodor.base.view.component.PagerSlidingTabStrip;

public class TabTextSizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView label;
    public final PagerSlidingTabStrip tabStrip;

    public TabTextSizeListener(PagerSlidingTabStrip tabStrip, TextView label) {
        this.tabStrip = tabStrip;
        this.label = label;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator, such as one from ValueAnimator.ofFloat; other value
        // types fail here.
        float size = (((float) animation.getAnimatedValue()));
        label.setTextSize((TypedValue.COMPLEX_UNIT_PX), size);
    }
}
