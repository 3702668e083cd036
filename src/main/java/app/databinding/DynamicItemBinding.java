/*
 * Declares the views and the bindable DynamicInfo for one dynamic-item layout, but binds no data
 * itself. A concrete subclass implements setDynamicInfo and writes the values into the views;
 * ProductDynamicBinding in this document is one. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_video_work_layout. That call creates the
 * concrete binding, which passes these views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicItemBinding extends ViewDataBinding {
  public final RoundImageView avatarView;

  public final RelativeLayout contentLayout;

  public final TextView countText;

  public final TextView actionText;

  public final TextView nameText;

  public final TextView contentText;

  @Bindable
  public DynamicInfo mDynamicInfo;

  /**
   * Only stores the view references. _localFieldCount goes to ViewDataBinding and sets how many
   * observable slots the subclass may register; ProductDynamicBinding passes 0.
   */
  public DynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, RelativeLayout contentLayout, TextView countText,
      TextView actionText, TextView nameText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.actionText = actionText;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  public abstract void setDynamicInfo(DynamicInfo dynamicInfo);

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload, which
   * adds the root view to root when attachToRoot is true.
   */
  public static DynamicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DynamicItemBinding>inflateInternal(inflater, R.layout.include_video_work_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  public static DynamicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DynamicItemBinding>inflateInternal(inflater, R.layout.include_video_work_layout, null, false, component);
  }
}
