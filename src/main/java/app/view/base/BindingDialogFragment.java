/*
 * Dialog fragment base that builds its binding and view model in onCreate from the concrete
 * subclass's type arguments and ties the view model to the fragment lifecycle. onCreateView then
 * returns the binding's root, onViewCreated passes the view model into the binding, and
 * onDestroyView clears stored view models and releases the binding. onCreate must run before
 * onCreateView, because the view comes from the binding created there.
 */
package app.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.BR;
import app.databinding.adapters.BindingUtils;
import app.databinding.adapters.Marker;

import com.velnodor.base.viewmodel.BaseViewModel;

public abstract class BindingDialogFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment implements Marker {
    public VDB binding;
    public VM viewModel;

    @Nullable
    public VM getViewModel() {
        return viewModel;
    }

    @Nullable
    public VDB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no binding, for example when no ViewDataBinding type argument was found, the
        // superclass supplies the view.
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null result skips creation and leaves binding null; the view model lookup below
        // follows the same rule.
        Class<?> vdbClass = BindingUtils.findTypeArgument(getClass(), ViewDataBinding.class);
        if (vdbClass != null) {
            binding = createBinding((Class<VDB>) vdbClass);
        }
        Class<?> vmClass = BindingUtils.findTypeArgument(getClass(), ViewModel.class);
        if (vmClass != null) {
            viewModel = createViewModel((Class<VM>) vmClass);
        }
        if (viewModel != null) {
            viewModel.observeLifecycle(this.getLifecycle());
        }
    }

    @Override
    public void onDestroyView() {
        // View models in this fragment's store are cleared on view teardown, except during a
        // configuration change, before the binding is released.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            getViewModelStore().clear();
        }
        if (binding != null) {
            binding.unbind();
            // Once binding is null, a later onCreateView on this instance falls back to the
            // superclass view, since onCreate does not run again when only the view is rebuilt.
            binding = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            bindViewModel(viewModel);
        }
    }

    @Override
    public <VM extends BaseViewModel> void bindViewModel(VM viewModel) {
        super.bindViewModel(viewModel);
        if (binding != null) {
            // Sets the layout variable BR.on to the view model.
            binding.setVariable(BR.on, viewModel);
        }
    }

}
