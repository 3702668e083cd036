/*
 * Click handler that asks the activity's FilterHelper for loadDynamic and subscribes
 * VideoGenerateObserver, which reports progress through the page state.
 */
package filter.listeners;

import app.rx.ValueHolder;

import android.view.View;

import androidx.lifecycle.Lifecycle;


import com.velnodor.app.publish.steps.filters.FilterActivity;

public class GenerateClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public GenerateClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving while there is no helper do nothing.
        if (FilterActivity.getFilterHelper(activity) != null) {
            // Tied to ON_DESTROY so the request is dropped with the activity; passing this
            // listener lets the observer reach the activity.
            FilterActivity.getFilterHelper(activity).loadDynamic().compose(activity.bindLifecycle(Lifecycle.Event.ON_DESTROY)).compose(new ValueHolder<>()).subscribe(new VideoGenerateObserver(this));
        }
    }
}
