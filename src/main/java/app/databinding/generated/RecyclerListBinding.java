/*
 * Declares the base for the list template: each inflate overload passes LayoutIds.template_list to
 * ViewDataBinding.inflateInternal and casts what it builds to this type. The binding exposes the
 * inflated RecyclerView and holds the bindable listProvider, which a subclass turns into adapter
 * and layout manager settings.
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

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * Set this through the subclass setter or setVariable, since only that path marks the binding
     * dirty and schedules a rebind.
     */
    @Nullable
    @Bindable
    public RefreshStateListProvider listProvider;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount sizes the base class's table of observable registrations, and the view
     * arrives already resolved by the subclass.
     */
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_list, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_list, null, false, component);
    }

}
