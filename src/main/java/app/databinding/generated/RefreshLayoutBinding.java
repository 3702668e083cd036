/*
 * Holds the refresh layout inflated from LayoutIds.template_refresh and the bindable listProvider
 * whose state a subclass applies to it. Each inflate overload goes through
 * ViewDataBinding.inflateInternal. The forms that take a parent may attach the result to it, and
 * the parentless forms return it detached.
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

import app.base.LayoutIds;

import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

public abstract class RefreshLayoutBinding extends ViewDataBinding {

    /**
     * The subclass setter writes this and flags it dirty; assigning the field directly schedules
     * no rebind.
     */
    @Nullable
    @Bindable
    public RefreshStateListProvider listProvider;
    @NonNull
    public final ZFRefreshLayout refreshLayout;

    public RefreshLayoutBinding(Object bindingComponent, View root, int localFieldCount, ZFRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout mapping to a binding class derived from this one.
        return (RefreshLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_refresh, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshLayoutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the binding comes back unattached and the
        // caller must add its root view.
        return (RefreshLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.template_refresh, null, false, component);
    }

}
