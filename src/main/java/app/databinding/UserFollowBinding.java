/*
 * Defines the binding for one follower list row built from the item_message_fans layout. It holds
 * the avatar, divider, follow button and name, description and status text views, plus the
 * FollowItem the row shows. A subclass supplies setUser, and getUser returns whatever is stored in
 * mUser. The static inflate overloads build the concrete binding. They either inflate under a
 * caller-given parent, attaching it if the caller asks, or inflate with no parent. The two
 * overloads without a component argument use DataBindingUtil's default component.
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

import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.avatar.AvatarView;

import fans.FollowItem;

public abstract class UserFollowBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final FollowView followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  /**
   * Null until a value is stored; getUser returns it directly, without any locking.
   */
  @Bindable
  public FollowItem mUser;

  public UserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, View divider, FollowView followButton, TextView nameText, TextView descText,
      TextView statusText) {
    // Forwards the component, root and local field count so the base class can prepare its
    // listener slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.divider = divider;
    this.followButton = followButton;
    this.nameText = nameText;
    this.descText = descText;
    this.statusText = statusText;
  }

  public abstract void setUser(@Nullable FollowItem user);

  @Nullable
  public FollowItem getUser() {
    return mUser;
  }

  @NonNull
  public static UserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static UserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal picks the concrete binding from the layout resource, and the cast exposes
    // this type's fields. attachToRoot decides whether the row is added to root.
    return (UserFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static UserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row is neither attached nor given a container's layout params, so the
    // caller must add it before it shows.
    return (UserFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_fans, null, false, bindingComponent);
  }
}
