/*
 * Gives typed access to the single FrameLayout, container, of the awesome_detail_activity layout.
 * Every inflate overload ends in inflateInternal for that layout. The two short overloads use the
 * default binding component. The overload without a parent inflates with a null parent and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    /**
     * The only view reference this binding exposes.
     */
    public final FrameLayout container;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                       Object bindingComponent) {
        // Returns the binding created for the inflated layout, typed as FrameBinding. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.awesome_detail_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FrameBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, R.layout.awesome_detail_activity, null, false, bindingComponent);
    }
}
