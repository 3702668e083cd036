/*
 * Declares the comment input layout's binding: it holds the edit field, label and avatar views,
 * and its static inflate methods build the concrete binding for R.layout.comment_input through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class CommentInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final AvatarView avatarView;

    /**
     * The views are handed in already located, so each public field is set once here and never
     * changes; _localFieldCount tells the base class how many observable fields a subclass may
     * watch.
     */
    public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, TextView labelView, AvatarView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.labelView = labelView;
        this.avatarView = avatarView;
    }

    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // was set, and otherwise behaves like the four-argument method.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentInputBinding>inflateInternal(inflater, R.layout.comment_input, root, attachToRoot, component);
    }

    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated detached: root is null and attachToRoot is false, so
        // the caller must add the binding's root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CommentInputBinding>inflateInternal(inflater, R.layout.comment_input, null, false, component);
    }
}
