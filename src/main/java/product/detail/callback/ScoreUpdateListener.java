/*
 * Redraws a score text on every frame of a value animator. The text shows the base score plus the
 * animator's current value through a formatted string resource.
 */
package product.detail.callback;

import android.animation.ValueAnimator;

import com.velnodor.app.R;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.view.ScoreTextView;

public class ScoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProductDetailActivity activity;
    public final ScoreTextView scoreView;
    public final int baseScore;

    public ScoreUpdateListener(ProductDetailActivity activity, ScoreTextView scoreView, int baseScore) {
        this.activity = activity;
        this.scoreView = scoreView;
        this.baseScore = baseScore;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();

        // For example, a base of 60 and an animated value of 25 give the resource formatted with
        // "85". The animated value must be an Integer because of the cast.
        scoreView.setText(activity.getString(R.string.product_score_percent, String.valueOf(baseScore + value.intValue())));
    }
}
