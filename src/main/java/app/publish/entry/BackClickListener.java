/*
 * Click handler that sends a tap through the tab screen's onBackPressed, so it acts as the back
 * key does.
 */
package app.publish.entry;

import android.view.View;

import com.velnodor.app.publish.TabActivity;

public class BackClickListener implements View.OnClickListener {
    public final TabActivity activity;

    public BackClickListener(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
