/*
 * PObserver that, for each Boolean pushed to it, switches four views of the FilterActivity between
 * GONE and VISIBLE together: the header root, the title text, the divider and the indicator.
 */
package filter.listeners;

import android.view.View;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.steps.filters.FilterActivity;


public class LoadingVisibilityObserver extends PObserver<Boolean> {
    public final FilterActivity activity;

    public LoadingVisibilityObserver(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean show) {
        // When show is true, the header, title, divider and indicator are hidden; false shows
        // them.
        FilterActivity.getHeaderBinding(activity).getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        activity.binding.titleText.setVisibility(show ? View.GONE : View.VISIBLE);
        activity.binding.divider.setVisibility(show ? View.GONE : View.VISIBLE);

        // GONE rather than INVISIBLE, so the hidden views give up their layout space.
        activity.binding.indicator.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
