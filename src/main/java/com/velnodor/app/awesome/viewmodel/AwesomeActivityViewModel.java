/*
 * Holds the selected tab index as LiveData; it is created without a value, so observers receive
 * nothing until one is set.
 */
package com.velnodor.app.awesome.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velnodor.base.viewmodel.BaseViewModel;

public class AwesomeActivityViewModel extends BaseViewModel {
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();


    public AwesomeActivityViewModel(@NonNull Application app) {
        super(app);
    }
}
