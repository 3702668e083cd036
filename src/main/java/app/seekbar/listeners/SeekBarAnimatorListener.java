/*
 * Relays animator events for a RangeSeekBar. Start, end and repeat are logged under the
 * TwoSideSeekBar tag, and a repeat is also forwarded to the bar's animation callback when one is
 * set.
 */
package app.seekbar.listeners;

import android.animation.Animator;
import android.util.Log;

import com.velnodor.app.publish.bottomsearch.view1.RangeSeekBar;

public class SeekBarAnimatorListener implements Animator.AnimatorListener {

    public final RangeSeekBar seekBar;

    public SeekBarAnimatorListener(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Log.d("TwoSideSeekBar", "onAnimationStart=====>");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Log.d("TwoSideSeekBar", "onAnimationEnd=====>");
    }

    /**
     * Cancellation is neither logged nor forwarded.
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Log.d("TwoSideSeekBar", "onAnimationRepeat=====>");
        // The callback is looked up once for the null check and again for the call.
        if (RangeSeekBar.getAnimationCallback(seekBar) != null) {
            RangeSeekBar.getAnimationCallback(seekBar).onRepeat();
        }
    }
}
