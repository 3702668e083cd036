/*
 * Declares the ten view handles and two bindable values, a SysMsgItem model and a click listener,
 * for the avatar_item layout, and creates instances by inflating that layout through
 * ViewDataBinding.inflateInternal. A concrete subclass implements setModel and setClickListener,
 * which store the value and schedule a rebind that pushes it into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.message.adapter.SysMsgItem;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  public final AvatarView avatar;

  public final RoundImageView roundImage;

  public final ImageView icon;

  public final ImageView playIcon;

  public final View divider;

  public final TextView nameView;

  public final TextView timeView;

  public final TextView contentView;

  public final TextView countView;

  public final TextView tagView;

  @Bindable
  public SysMsgItem mModel;

  @Bindable
  public View.OnClickListener mClickListener;

  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, RoundImageView roundImage, ImageView icon, ImageView playIcon, View divider,
      TextView nameView, TextView timeView, TextView contentView, TextView countView,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.roundImage = roundImage;
    this.icon = icon;
    this.playIcon = playIcon;
    this.divider = divider;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.countView = countView;
    this.tagView = tagView;
  }

  /**
   * Implementations store the model and request a rebind; ProfileBinding also sets a dirty bit
   * that makes executeBindings re-read every observed field of the new model.
   */
  public abstract void setModel(SysMsgItem model);

  public SysMsgItem getModel() {
    return mModel;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static AvatarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; a non-null root supplies layout params
    // for the inflated view and becomes its parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (AvatarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.avatar_item, root, attachToRoot, _bindingComponent);  }

  public static AvatarItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout params from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarItemBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (AvatarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.avatar_item, null, false, _bindingComponent);  }
}
