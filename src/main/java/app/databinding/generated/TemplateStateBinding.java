/*
 * Abstract binding for the template_state layout. It holds the root MultiStateLayout and the
 * bindable list provider. Its static inflate overloads all inflate LayoutIds.template_state
 * through inflateInternal.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.LayoutIds;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class TemplateStateBinding extends ViewDataBinding {
    /**
     * Root view of the layout, set once by the constructor.
     */
    public final MultiStateLayout stateLayout;

    /**
     * Written by the concrete binding's setListProvider, which also marks the binding dirty.
     */
    @Bindable
    public RefreshStateListProvider mListProvider;

    public TemplateStateBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiStateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
    }

    public static TemplateStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplateStateBinding)inflateInternal(inflater, LayoutIds.template_state, root, attachToRoot, component);
    }
    public static TemplateStateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and is sized only when added to a
        // parent later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateStateBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateStateBinding)inflateInternal(inflater, LayoutIds.template_state, null, false, component);
    }

}
