package com.velnodor.base.viewmodel;

import android.app.Application;

import component.ComponentHost;

import he.b_2;

/**
 * disposables is never assigned here and may stay null.
 */
public class BaseViewModel extends RxViewModel implements ComponentHost {
    public b_2 disposables;

    public BaseViewModel(Application application) {
        super(application);
    }

    @Deprecated
    @Override
    public void onCleared() {
        // The parent cleanup runs first, then disposables.a() only when set.
        super.onCleared();
        if (disposables != null) disposables.a();
    }
}
