/*
 * Declares the binding for LayoutIds.template_refresh_state_list, which exposes a
 * MultiStateLayout, a RecyclerView and the bindable listProvider. The inflate overloads go through
 * ViewDataBinding.inflateInternal and cast the result. The abstract setListProvider is the entry
 * point that lets the concrete class flag the change and rebind.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LayoutIds;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class RefreshStateListBinding extends ViewDataBinding {

    /**
     * executeBindings reads this field at pass time, so a value written here shows only after a
     * pass with its dirty bit set.
     */
    @Nullable
    @Bindable
    public RefreshStateListProvider listProvider;
    @NonNull
    public final MultiStateLayout multiStateLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views come already resolved from the mapped view array. The root refresh layout is held
     * by the subclass instead.
     */
    public RefreshStateListBinding(Object bindingComponent, View root, int localFieldCount, MultiStateLayout multiStateLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RefreshStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RefreshStateListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_refresh_state_list, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshStateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshStateListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent, nothing is attached and the caller adds the root view itself.
        return (RefreshStateListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_refresh_state_list, null, false, component);
    }

    /**
     * RefreshStateListBindingImpl overrides this: it stores the provider, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setListProvider(@Nullable RefreshStateListProvider listProvider);

}
