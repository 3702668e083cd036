/*
 * Abstract data-binding base for one like-message row. It keeps final references to the avatar,
 * cover, divider and three text views of item_message_like, and two bindables, the LikeItem and a
 * click listener, which the concrete binding fills through its setters. The static inflate
 * overloads all go through ViewDataBinding.inflateInternal with that layout.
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

/**
 * Base for item_message_like: one like message, its sender's avatar and name, the action, the time and the cover.
 */
public abstract class UserItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velnodor.base.view.avatar.AvatarView avatar;

    @NonNull
    public final com.velnodor.app.view.roundview.RoundImageView cover;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Holds the item last given to setUserViewModel; it is null until then, and getUserViewModel
     * returns it as stored.
     */
    @Bindable
    public ItemViewModels.LikeItem mUserViewModel;

    /**
     * The concrete binding applies this listener to the avatar and the name text only, not to the
     * whole row.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The six views are stored in the order listed. The subclass reads them from a different order
     * of mapped slots, so each argument must be cast from the right slot; the three TextViews
     * would compile if swapped.
     */
    protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velnodor.base.view.avatar.AvatarView avatar
        , com.velnodor.app.view.roundview.RoundImageView cover
        , android.view.View divider
        , android.widget.TextView nameText
        , android.widget.TextView actionText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cover = cover;
        this.divider = divider;
        this.nameText = nameText;
        this.actionText = actionText;
        this.timeText = timeText;
    }

    public abstract void setUserViewModel(@Nullable ItemViewModels.LikeItem userViewModel);

    /**
     * Returns the field directly; nothing here rebinds or copies it.
     */
    @Nullable
    public ItemViewModels.LikeItem getUserViewModel() {
        return mUserViewModel;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's current default component, so adapters supplied through it are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // made for item_message_like.
        return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.item_message_like, root, attachToRoot, component);
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must place getRoot() into its list or container.
        return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.item_message_like, null, false, component);
    }
}
