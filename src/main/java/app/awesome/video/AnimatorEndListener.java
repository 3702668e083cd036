/*
 * Hides the owning video page's follow animation view once an animator finishes, so it stays
 * invisible after playing.
 */
package app.awesome.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    public final VideoPageFragment owner;

    public AnimatorEndListener(VideoPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The view may not be set yet, in which case nothing is hidden.
        if (owner.followAnimation != null) {
            owner.followAnimation.setVisibility(View.INVISIBLE);
        }
    }
}
