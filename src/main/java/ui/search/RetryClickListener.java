/*
 * Empty-state action of the film results: runs the fragment's clear callback when one has been
 * set, and does nothing otherwise.
 */
package ui.search;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final FilmSearchFragment owner;

    public RetryClickListener(FilmSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (FilmSearchFragment.getClearCallback(owner) != null) {
            FilmSearchFragment.getClearCallback(owner).onClear();
        }
    }
}
