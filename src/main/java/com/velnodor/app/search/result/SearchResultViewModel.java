/*
 * Adds no state or behaviour of its own; it only passes the Application to BaseViewModel.
 */
package com.velnodor.app.search.result;

import android.app.Application;

import com.velnodor.base.viewmodel.BaseViewModel;

public final class SearchResultViewModel extends BaseViewModel {
    public SearchResultViewModel(Application application) {
        super(application);
    }
}
