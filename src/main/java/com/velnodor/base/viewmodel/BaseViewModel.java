/*
 * Adds a CompositeDisposable that is cleared when the view model is cleared, plus two accessors
 * that both return the same Application.
 */
package com.velnodor.base.viewmodel;

import android.app.Application;

import component.ComponentHost;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends RxViewModel implements ComponentHost {
    /**
     * Never created here. It stays null until some other code assigns it, and onCleared skips it
     * while it is null.
     */
    public CompositeDisposable disposables;

    public BaseViewModel(Application application) {
        super(application);
    }

    public Application getContext() {
        return getApplication();
    }

    public Application getAppContext() {
        return getApplication();
    }

    @Deprecated
    @Override
    public void onCleared() {
        // The parent cleanup runs first, then disposables.clear() only when set.
        super.onCleared();
        if (disposables != null) disposables.clear();
    }
}
