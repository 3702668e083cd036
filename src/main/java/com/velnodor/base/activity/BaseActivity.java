/*
 * Base activity that runs initView right after creation and offers helpers that build view models
 * and data bindings through BindingUtils, with empty hooks for subclasses to override. It also
 * pins the font scale at 1.0, so text size ignores the system font-size setting.
 */
package com.velnodor.base.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import component.ComponentHost;
import app.databinding.adapters.BindingUtils;
import app.databinding.adapters.Marker;
import app.rx.ValueHolder;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.velnodor.base.viewmodel.BaseViewModel;

public abstract class BaseActivity extends RxAppCompatActivity implements Marker, ComponentHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In BaseBindingActivity this runs before the binding and the view model are created.
        initView();
    }

    public void initView() {
    }

    public <VM extends BaseViewModel> VM createViewModel(Class<VM> vmClass) {
        return BindingUtils.getViewModel(this, vmClass);
    }

    public <VDB extends ViewDataBinding> VDB createBinding(Class<VDB> vdbClass) {
        return BindingUtils.createBinding(getLayoutInflater(), vdbClass);
    }

    public <VM extends BaseViewModel> void bindViewModel(final VM viewModel) {
    }

    public <T> ValueHolder<T> newValueHolder() {
        return new ValueHolder<>();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // For example, a system font scale of 1.3 is reset to 1.0 and written back into the
        // resources, so text renders unscaled. When the scale is already 1.0 the update is
        // skipped.
        if (Float.compare(configuration.fontScale, 1.0F) != 0) {
            configuration.fontScale = 1.0F;
            //还原字体大小
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }

}
