/*
 * Base dialog fragment that creates view models and data bindings through BindingUtils, offers an
 * empty bindViewModel hook for subclasses, and guards re-showing and view teardown.
 */
package app.view.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.adapters.BindingUtils;
import app.databinding.adapters.Marker;

import component.ComponentHost;

import com.velnodor.base.viewmodel.BaseViewModel;

import lifecycle2.LifecycleSupportFragment;

public abstract class BaseDialogFragment extends LifecycleSupportFragment implements Marker, ComponentHost {
    public <VM extends BaseViewModel> VM createViewModel(Class<VM> vmClass) {
        return BindingUtils.getViewModel(this, vmClass);
    }

    public <VDB extends ViewDataBinding> VDB createBinding(Class<VDB> vdbClass) {
        return BindingUtils.createBinding(getLayoutInflater(), vdbClass);
    }

    public <VM extends BaseViewModel> void bindViewModel(VM viewModel) {

    }


    @Override
    public void onDestroyView() {
        // Drops the cancel listener before teardown so the dialog no longer calls back into this
        // fragment once its view is gone.
        if (null != getDialog()) {
            getDialog().setOnCancelListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An instance that is already added is first removed in its own transaction, so showing it
        // again does not add it twice.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        super.show(manager, tag);
    }
}
