/*
 * Wraps the views of the item_text layout as a data binding. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_text and casts the result to this type. That
 * result's constructor receives the seven child views and keeps them in final fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads taking only an inflater inflate without a parent.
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

public abstract class ItemTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageButton likeCountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * The seven views must arrive in this parameter order; _localFieldCount is handed to
     * ViewDataBinding as the number of observed fields.
     */
    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView countText
        , TextView labelText
        , TextView infoText
        , ImageButton likeCountText
        , TextView statusText
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.countText = countText;
        this.labelText = labelText;
        this.infoText = infoText;
        this.likeCountText = likeCountText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal builds the binding registered for
        // R.layout.item_text; with attachToRoot false, root only supplies layout parameters.
        return (ItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root view is unattached and has no
        // parent layout parameters.
        return (ItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text, null, false, bindingComponent);
    }
}
