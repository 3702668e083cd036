/*
 * Carries no state of its own and only passes the Application to BaseViewModel.
 */
package com.velnodor.app.awesome.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velnodor.base.viewmodel.BaseViewModel;

public class VideoItemViewModel extends BaseViewModel {

    public VideoItemViewModel(@NonNull Application app) {
        super(app);
    }
}
