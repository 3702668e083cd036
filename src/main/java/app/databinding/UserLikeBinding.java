/*
 * Declares the view fields of fragment_user_like, a MultiStateLayout and a RecyclerView, plus the
 * bindable UserLikeViewModel, and offers static overloads that inflate that layout through
 * ViewDataBinding.inflateInternal. The class is abstract and declares no setter or getter for
 * mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.viewmodel.UserLikeViewModel;

public abstract class UserLikeBinding extends ViewDataBinding {
    public final com.velnodor.base.view.stateview.MultiStateLayout stateLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public UserLikeViewModel mViewModel;

    public UserLikeBinding(Object bindingComponent, View root, int localFieldCount
        , com.velnodor.base.view.stateview.MultiStateLayout stateLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Supplies DataBindingUtil's default component; with attachToRoot false the root only takes
     * layout params from the parent.
     */
    public static UserLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserLikeBinding>inflateInternal(inflater, R.layout.fragment_user_like, root, attachToRoot, component);
    }

    /**
     * No parent is given: the returned root is detached and has no parent layout params.
     */
    public static UserLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLikeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UserLikeBinding>inflateInternal(inflater, R.layout.fragment_user_like, null, false, component);
    }
}
