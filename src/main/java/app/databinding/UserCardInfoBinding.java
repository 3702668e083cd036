/*
 * Abstract binding for the user_card_info layout. It holds an avatar RoundImageView and title and
 * subtitle TextViews, plus four @Bindable string variables that a subclass writes through the
 * abstract setters and binds into the views. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.user_card_info, using the default binding
 * component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.roundview.RoundImageView;

public abstract class UserCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * These fields hold the last value given to each setter. The subclass copies them during
     * executeBindings.
     */
    @Bindable
    public String mAvatarUrl;

    @Bindable
    public String mTitle;

    @Bindable
    public String mSubtitle;

    @Bindable
    public String mDescription;

    public UserCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarView
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Each implementation stores its value, sets one dirty bit and schedules a rebind. null is
     * allowed and reaches the view as given.
     */
    public abstract void setAvatarUrl(@Nullable String avatarUrl);
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDescription(@Nullable String description);

    @NonNull
    public static UserCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller supply the binding component, and the others pass
        // the default one.
        return ViewDataBinding.<UserCardInfoBinding>inflateInternal(inflater, R.layout.user_card_info, root, attachToRoot, component);
    }
    @NonNull
    public static UserCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // hierarchy.
        return ViewDataBinding.<UserCardInfoBinding>inflateInternal(inflater, R.layout.user_card_info, null, false, component);
    }
}
