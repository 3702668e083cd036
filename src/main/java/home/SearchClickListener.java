/*
 * Click listener that HomeFragment sets on its header image.
 */
package home;

import android.view.View;

import com.velnodor.app.search.SearchActivity;

/**
 * Opens search, passing home.requireContext() to SearchActivity.start().
 */
public class SearchClickListener implements View.OnClickListener {

    public final HomeFragment home;

    public SearchClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        // requireContext() throws IllegalStateException if the home fragment is no longer attached
        // when the click arrives.
        SearchActivity.start(home.requireContext());
    }
}
