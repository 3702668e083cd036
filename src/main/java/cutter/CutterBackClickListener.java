/*
 * Click listener that hands a tap to the cutter activity's onBackPressed, so this control behaves
 * like the back key.
 */
package cutter;

import android.view.View;

import com.velnodor.app.publish.steps.cutter.CutterActivity;

public class CutterBackClickListener implements View.OnClickListener {
    public final CutterActivity activity;

    public CutterBackClickListener(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
