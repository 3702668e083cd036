/*
 * Declares the binding type for a search-result layout that carries a bindable
 * SearchAllResultHeaderState model. Its inflate overloads all end in
 * ViewDataBinding.inflateInternal, and subclasses supply setModel and the view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import searchall.SearchAllResultHeaderState;

public abstract class PopupBinding extends ViewDataBinding {

    @Bindable
    public SearchAllResultHeaderState model;

    public PopupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable SearchAllResultHeaderState model);

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; with no parent the view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // 2131492987 is the layout resource of this binding
        return (PopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_all_product_result_more, null, false, component);
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component; with attachToRoot true, the inflated view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_all_product_result_more, root, attachToRoot, component);
    }
}
