/*
 * Gives typed access to four views of one inflated layout (an image view, a relative layout, a
 * text view and a frame layout), which a concrete subclass passes to the constructor. Static
 * inflate helpers build the binding. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout resource
 * R.layout.activity_web to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sets how
     * many observable fields the binding can watch; the four views are stored as given.
     */
    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView textView
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.frameLayout = frameLayout;
    }


    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

     /**
      * Receives the DataBindingComponent as type Object instead of
      * type DataBindingComponent.
      */
    @NonNull
    @Deprecated
    public static ItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view comes back unattached
        // and gets no layout params from a parent; the caller must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
}
