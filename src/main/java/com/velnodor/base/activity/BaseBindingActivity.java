/*
 * Builds a data binding and a view model from the subclass's generic type arguments in onCreate.
 * It binds the view model to the layout's BR.on variable, shows the binding root as content and
 * ties the view model to the lifecycle. On destroy it clears the view model store and unbinds.
 */
package com.velnodor.base.activity;

import app.databinding.BR;
import app.databinding.adapters.BindingUtils;
import app.databinding.adapters.Marker;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.velnodor.base.viewmodel.BaseViewModel;

public abstract class BaseBindingActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity
        implements Marker {

    public VDB binding;

    public VM viewModel;

    public VDB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either lookup may return null and leave its field null. Without a view model,
        // bindViewModel never runs, so no content view is set here.
        Class<VDB> vdbClass = BindingUtils.findTypeArgument(this.getClass(), ViewDataBinding.class);
        if (vdbClass != null) {
            binding = createBinding(vdbClass);
        }
        Class<VM> vmClass = BindingUtils.findTypeArgument(this.getClass(), ViewModel.class);
        if (vmClass != null) {
            viewModel = createViewModel(vmClass);
        }

        if (viewModel != null) {
            bindViewModel(viewModel);
            viewModel.observeLifecycle(getLifecycle());
        }

    }

    @Override
    public <VM extends BaseViewModel> void bindViewModel(final VM viewModel) {
        super.bindViewModel(viewModel);
        if (binding != null) {
            // setVariable has no effect if the layout declares no variable with this id.
            binding.setVariable(BR.on, viewModel);
        }
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }

    @Override
    public void onDestroy() {
        getViewModelStore().clear();
        super.onDestroy();
        getViewModelStore().clear();
        if (binding != null) {
            binding.unbind();
        }
    }
}
