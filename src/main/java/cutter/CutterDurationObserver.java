/*
 * Observer that writes each duration string it receives into the cutter page's title text,
 * replacing the previous text.
 */
package cutter;

import androidx.lifecycle.Observer;

import com.velnodor.app.publish.steps.cutter.CutterActivity;

/**
 * Shows the length of the chosen span.
 */
public class CutterDurationObserver implements Observer<String> {
    public final CutterActivity activity;

    public CutterDurationObserver(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String text) {
        activity.binding.titleText.setText(text);
    }
}
