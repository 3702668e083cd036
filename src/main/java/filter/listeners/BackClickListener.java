/*
 * View click handler that sends clicks on its view to the activity's onBackPressed, so the
 * on-screen button behaves like the system back key.
 */
package filter.listeners;

import android.view.View;

import com.velnodor.app.publish.steps.filters.FilterActivity;

public class BackClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public BackClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
