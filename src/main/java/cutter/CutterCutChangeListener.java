package cutter;

import com.velnodor.app.publish.steps.cutter.CutterHelper;

import videocut.CutChangeListener;

/**
 * A new span replaces the helper's start and end, updates the duration text and replays the
 * preview from the new start if it was playing.
 */
public class CutterCutChangeListener implements CutChangeListener {
    public final CutterHelper helper;

    public CutterCutChangeListener(CutterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCutChanged(long startMs, long endMs, int type) {
        helper.startTime = startMs;
        helper.endTime = endMs;
        helper.updateDurationText();
        helper.setPlaying(helper.playing);
    }
}
