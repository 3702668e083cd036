package com.velnodor.app.main.viewmodel;

import android.app.Application;

import com.velnodor.base.viewmodel.BaseViewModel;

/**
 * The main screen's view model; the screen keeps its tab state itself.
 */
public class MainActivityViewModel extends BaseViewModel {
    public MainActivityViewModel(Application application) {
        super(application);
    }
}
