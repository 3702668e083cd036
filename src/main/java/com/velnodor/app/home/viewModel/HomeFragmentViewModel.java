/*
 * Holds a single LiveData flag, visible, for observers of the home fragment; it starts with no
 * value.
 */
package com.velnodor.app.home.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.velnodor.base.viewmodel.BaseViewModel;

public class HomeFragmentViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public HomeFragmentViewModel(Application application) {
        super(application);
    }
}
