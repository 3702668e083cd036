package videocut;

import android.view.MotionEvent;

import com.velnodor.app.publish.bottomsearch.view1.RangeSeekBar;
import com.velnodor.app.publish.steps.cutter.TCVideoEditView;

/**
 * The two thumbs pick the span inside the visible window; it is reported when a thumb is let go.
 */
public class RangeSeekListener implements RangeSeekBar.OnRangeSeekBarChangeListener {
    public final TCVideoEditView owner;

    public RangeSeekListener(TCVideoEditView owner) {
        this.owner = owner;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action) {
        owner.rangeStartMs = minValue;
        owner.rangeEndMs = maxValue;
        owner.cutStartMs = owner.viewStartMs + minValue;
        owner.cutEndMs = owner.viewStartMs + maxValue;
        if (action == MotionEvent.ACTION_UP) {
            owner.notifyCutChanged(owner.cutStartMs, owner.cutEndMs);
            owner.restartAnimation();
        } else {
            owner.updateCursorMargin();
        }
    }
}
