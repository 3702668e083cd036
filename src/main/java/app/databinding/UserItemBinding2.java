/*
 * Exposes the five views of a search-result user row and a bindable SearchUserItemViewModel, with
 * the setter left to a concrete subclass and a plain getter here. Static inflate overloads without
 * a component supply DataBindingUtil's default one. Each path inflates the same layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

import app.search.user.SearchUserItemViewModel;

import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class UserItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FollowView followView;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView followingCountText;
    /**
     * This class never assigns it, so getViewModel returns null unless a subclass stores a value.
     */
    @Bindable
    public SearchUserItemViewModel viewModel;

    public UserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView, TextView nameText, FollowView followView
        , TextView followerCountText, TextView followingCountText) {
        // The views are stored in parameter order; a subclass that swapped the three TextViews
        // would still compile and mislabel them.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.followView = followView;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
    }

    public abstract void setViewModel(@Nullable SearchUserItemViewModel viewModel);

    @Nullable
    public SearchUserItemViewModel getViewModel() {
        // Returns the field directly, possibly null, without triggering a rebind.
        return viewModel;
    }

    @NonNull
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; the overload that takes one is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        return (UserItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user_result, root, attachToRoot, component);
    }

    @NonNull
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Inflated with no parent and left unattached, so the caller is responsible for adding the
        // root view.
        return (UserItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user_result, null, false, component);
    }
}
