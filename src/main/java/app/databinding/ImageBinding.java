package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the image layout. It holds a single ImageView and no bindable variables.
 */
public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The ImageView is supplied by the concrete binding and is never reassigned.
     */
    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root as well as returned.
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater, app.R.layout.image, root, attachToRoot, component);
    }
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater, app.R.layout.image, null, false, component);
    }
}
