/*
 * Lazy-loading fragment base that builds its binding and view model in onCreate from the concrete
 * subclass's type arguments and ties the view model to the fragment lifecycle. The binding's root
 * serves as the view, the view model is passed into the binding once the view exists, and teardown
 * clears stored view models and unbinds. The loading itself is driven by LazyLoadFragment.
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

public abstract class LazyBindingFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends LazyLoadFragment implements Marker {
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
        // Without a parent container no view is built and the method returns null.
        if (container != null) {
            if (binding != null) {
                // Runs pending binding updates at once so the returned root already shows current
                // values.
                binding.executePendingBindings();
                return binding.getRoot();
            } else {
                return super.onCreateView(inflater, container, savedInstanceState);
            }
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Stored view models are cleared both before and after the superclass teardown, whether or
        // not a configuration change is under way.
        getViewModelStore().clear();
        super.onDestroyView();
        getViewModelStore().clear();

        if (binding != null) {
            // The binding is unbound but the field still holds it, so a rebuilt view returns the
            // same root.
            binding.unbind();
        }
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
            binding.setVariable(BR.on, viewModel);
        }
    }

}
