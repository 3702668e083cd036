/*
 * Base binding type for the user_header layout. It holds handles to the avatar, badge, text rows,
 * counter layouts and the follow and edit buttons, plus the bindable view model. Callers inflate
 * through a static method and then pass a view model to setViewModel. The concrete subclass
 * registers on that model's observable fields and pushes their values into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.view.UserFollowView;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class UserFragmentBinding3 extends ViewDataBinding {

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final LinearLayout favoritesLayout;

  @NonNull
  public final TextView favoritesText;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Set only through setViewModel. When it is null, every bound value falls back to its default on
   * the next pass.
   */
  @Bindable
  public UserFragmentViewModel mViewModel;

  @NonNull
  public final UserFollowView followButton;

  @NonNull
  public final TextView editButton;

  /**
   * Eleven views arrive in a fixed order from the subclass. The assignments below run in a
   * different order, but each argument still goes to its same-named field.
   */
  public UserFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ImageView badge, TextView addressText, TextView signatureText,
      TextView favoritesText, UserFollowView followButton, LinearLayout followersLayout,
      LinearLayout followingLayout, LinearLayout favoritesLayout, LinearLayout statusLayout,
      TextView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.addressText = addressText;
    this.followersLayout = followersLayout;
    this.signatureText = signatureText;
    this.followingLayout = followingLayout;
    this.favoritesLayout = favoritesLayout;
    this.favoritesText = favoritesText;
    this.followButton = followButton;
    this.statusLayout = statusLayout;
    this.editButton = editButton;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; the views are only
   * updated later, in executeBindings.
   */
  public abstract void setViewModel(@Nullable UserFragmentViewModel viewModel);

  @NonNull
  public static UserFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentBinding3>inflateInternal(inflater, R.layout.user_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentBinding3>inflateInternal(inflater, R.layout.user_header, null, false, component);
  }
}
