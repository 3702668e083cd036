/*
 * Click listener that routes a tap to the held SearchActivity's onBackPressed, giving the view the
 * same effect as back navigation.
 */
package search.ui;

import android.view.View;

import com.velnodor.app.search.SearchActivity;

public class SearchBackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
