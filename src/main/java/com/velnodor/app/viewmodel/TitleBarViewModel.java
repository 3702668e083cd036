/*
 * Holds a title bar's observable title text and a click listener for a bound layout to read,
 * adding no logic to BaseViewModel.
 */
package com.velnodor.app.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velnodor.base.viewmodel.BaseViewModel;

public class TitleBarViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public View.OnClickListener clickListener;

    public TitleBarViewModel(@NonNull Application application) {
        super(application);
    }
}
