/*
 * PagePresenter for the filter screen that reports publish_root_loading_filter as its layout and
 * keeps the FilterActivity; the LayoutProvider goes straight to the superclass.
 */
package filter.listeners;

import app.publish.ui.PagePresenter;

import app.publish.ui.LayoutProvider;

import com.velnodor.app.R;
import com.velnodor.app.publish.steps.filters.FilterActivity;

public class FilterLayoutHolder extends PagePresenter {
    public final FilterActivity activity;

    public FilterLayoutHolder(FilterActivity activity, LayoutProvider provider) {
        super(provider);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        // layout resource id
        return R.layout.publish_root_loading_filter;
    }

}
