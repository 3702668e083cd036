/*
 * Fragment base that defers a one-time load until three conditions hold: the view is ready, the
 * activity has been created and the fragment is visible to the user. setUserVisibleHint and
 * onActivityCreated each record one condition and then retry through tryLazyLoad. onDestroyView
 * clears the loaded flag so that a new view loads again. Subclasses supply the work through
 * onLazyLoad and the checks through isViewReady and isLoadComplete.
 */
package app.view.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.BindingUtils;
import app.databinding.adapters.Marker;

import component.ComponentHost;

import com.velnodor.base.viewmodel.BaseViewModel;

import lifecycle2.LifecycleFragment;

public abstract class LazyLoadFragment extends LifecycleFragment implements Marker, ComponentHost {
    public boolean created;
    public boolean visibleToUser;
    public boolean loaded;

    // Loads once the view is ready, the activity is created and the fragment is visible.
    public final void tryLazyLoad() {
        if (isViewReady() && this.created && !this.loaded) {
            if (this.visibleToUser) {
                onLazyLoad();
                // If isLoadComplete returns false, loaded stays false and the next trigger runs
                // onLazyLoad again.
                this.loaded = isLoadComplete();
            }
        }
    }

    public boolean isLoadComplete() {
        return true;
    }


    public boolean isViewReady() {
        // Defaults to false, so nothing loads until a subclass overrides this.
        return false;
    }

    public void onLazyLoad() {

    }


    public <VDB extends ViewDataBinding> VDB createBinding(Class<VDB> viewDataBinding) {
        return BindingUtils.createBinding(getLayoutInflater(), viewDataBinding);
    }

    public <VM extends BaseViewModel> VM createViewModel(Class<VM> viewModelClazz) {
        return BindingUtils.getViewModel(this, viewModelClazz);
    }

    public <VM extends BaseViewModel> void bindViewModel(VM viewModel) {

    }

    @Override
    public void onDestroyView() {
        // Reset before teardown so the next view created for this fragment loads again.
        this.loaded = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        this.visibleToUser = userVisibleHint;
        tryLazyLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.created = true;
        tryLazyLoad();
    }


}
