/*
 * Holds a share status integer as LiveData, created without a value, for observers to watch;
 * nothing here writes it.
 */
package com.velnodor.app.awesome.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.velnodor.base.viewmodel.BaseViewModel;

public class VideoShareViewModel extends BaseViewModel {
    public MutableLiveData<Integer> shareStatus = new MutableLiveData<>();
    public VideoShareViewModel(@NonNull Application app) {
        super(app);
    }
}
