/*
 * Abstract binding for the template_vm layout. It holds a bindable BaseViewModel, and its inflate
 * overloads inflate LayoutIds.template_vm through inflateInternal, with or without a parent.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.LayoutIds;

import com.velnodor.base.viewmodel.BaseViewModel;

public abstract class TemplateViewModelBinding extends ViewDataBinding {
    /**
     * Written by the concrete binding's setViewModel.
     */
    @Bindable
    public BaseViewModel mViewModel;

    public TemplateViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TemplateViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplateViewModelBinding)inflateInternal(inflater, LayoutIds.template_vm, root, attachToRoot, component);
    }
    public static TemplateViewModelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateViewModelBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateViewModelBinding)inflateInternal(inflater, LayoutIds.template_vm, null, false, component);
    }

}
