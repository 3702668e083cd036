/*
 * A click listener that passes a tap to DraftActivity.onBackPressed, so the view acts like the
 * system back button.
 */
package app.user.callback;

import android.view.View;

import com.velnodor.app.user.activity.DraftActivity;

/**
 * DraftBackClickListener
 *
 * 点击时调 activity.onBackPressed()
 */
public class DraftBackClickListener implements View.OnClickListener {
    public final DraftActivity activity;

    public DraftBackClickListener(DraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
