/*
 * Declares the publish toolbar's binding: it holds the toolbar, its button and three text views in
 * final fields and creates the concrete binding through the static inflate methods for
 * R.layout.publish_toolbar; with no @Bindable properties it carries views only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PToolbar;

public abstract class PublishToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton toolbarButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final PToolbar toolbar;

    @NonNull
    public final TextView actionView;

    /**
     * The toolbar itself is among the views passed in, as it is the layout's root in the concrete
     * binding; each field is set once here.
     */
    public PublishToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton toolbarButton,
        TextView titleView, TextView subtitleView, PToolbar toolbar, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarButton = toolbarButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.actionView = actionView;
    }

    @NonNull
    public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated toolbar is added to root as well as returned; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<PublishToolbarBinding>inflateInternal(inflater, R.layout.publish_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller places the root view in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PublishToolbarBinding>inflateInternal(inflater, R.layout.publish_toolbar, null, false, component);
    }
}
