/*
 * Feeds each animation frame's value into RangeSeekBar.updateAnimatedValue for the bar this
 * listener was built with.
 */
package app.seekbar.listeners;

import android.animation.ValueAnimator;

import com.velnodor.app.publish.bottomsearch.view1.RangeSeekBar;

public class SeekBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RangeSeekBar seekBar;

    public SeekBarUpdateListener(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float-valued animator, such as one made by ValueAnimator.ofFloat;
        // any other value type throws ClassCastException.
        Float progress = (Float) valueAnimator.getAnimatedValue();
        RangeSeekBar.updateAnimatedValue(seekBar, progress);
    }
}
