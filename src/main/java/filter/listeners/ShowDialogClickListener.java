/*
 * Click handler that resets PublishDialogs and then shows it on the activity's support fragment
 * manager.
 */
package filter.listeners;

import android.view.View;

import app.publish.entry.PublishDialogs;

import com.velnodor.app.publish.steps.filters.FilterActivity;

public class ShowDialogClickListener implements View.OnClickListener {

    public final FilterActivity activity;

    public ShowDialogClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishDialogs.reset();
        PublishDialogs.show(activity.getSupportFragmentManager());
    }


}
