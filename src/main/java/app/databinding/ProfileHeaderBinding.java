/*
 * Declares the view handles and three bindable variables (an item model plus left and right click
 * listeners) for the item_message_comment layout. The static inflate methods all reach
 * inflateInternal with that layout. A subclass implements the three setters and decides how the
 * model and listeners reach the views.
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

import app.message.ui.MessageItemViewModel;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final TextView actionText;

  /**
   * Bindable model state that a subclass reads on rebind; it stays null until setItem is called.
   */
  @Bindable
  public MessageItemViewModel mItem;

  /**
   * Both listeners are held as plain fields. The setter annotations allow null, so either side may
   * have no listener.
   */
  @Bindable
  public View.OnClickListener mRightClickListener;

  @Bindable
  public View.OnClickListener mLeftClickListener;

  /**
   * The seven view arguments are assigned one to one, so a subclass must pass them in this order
   * for each to land in its field.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, RoundImageView cover, View divider, TextView titleText,
      TextView subtitleText, TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cover = cover;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  public abstract void setItem(@Nullable MessageItemViewModel item);

  /**
   * Returns the stored model as is, without triggering a rebind, so the result can be null.
   */
  @Nullable
  public MessageItemViewModel getItem() {
    return mItem;
  }

  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component; the deprecated overload below accepts an
    // explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.item_message_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.item_message_comment, null, false, component);
  }
}
