/*
 * Holds no state or behavior of its own beyond BaseViewModel, built with the application.
 */
package com.velnodor.app.user.viewmodel;

import android.app.Application;

import com.velnodor.base.viewmodel.BaseViewModel;

public class DraftViewModel extends BaseViewModel {

    public DraftViewModel(Application application) {
        super(application);
    }

}
