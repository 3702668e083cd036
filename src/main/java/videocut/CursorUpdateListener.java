/*
 * Animator listener for the video cutter. On each frame it writes the animated value into the
 * cursor's left margin and re-applies the shared layout params to the owner's cursorView.
 */
package videocut;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.velnodor.app.publish.steps.cutter.TCVideoEditView;

/**
 * Moves the play cursor to each animated x position, ending at endX.
 */
public class CursorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TCVideoEditView owner;
    public final int endX;
    public final FrameLayout.LayoutParams layoutParams;

    public CursorUpdateListener(TCVideoEditView owner, int endX, FrameLayout.LayoutParams layoutParams) {
        this.owner = owner;
        this.endX = endX;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is capped at endX, so an animated value of 320 with endX 300 puts the cursor
        // at 300.
        layoutParams.leftMargin = Math.min((Integer) animation.getAnimatedValue(), endX);
        owner.cursorView.setLayoutParams(layoutParams);
    }
}
