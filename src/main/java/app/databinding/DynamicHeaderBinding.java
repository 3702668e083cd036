/*
 * Declares typed handles for two views and a bindable DynamicInfo slot, and leaves setDynamicInfo
 * to a concrete subclass that turns the value into view updates. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_user_like. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated forms that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicHeaderBinding extends ViewDataBinding {
  public final ApproveView approveView;

  public final DynamicImageView dynamicImage;

  @Bindable
  public DynamicInfo mDynamicInfo;

  public DynamicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApproveView approveView, DynamicImageView dynamicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveView = approveView;
    this.dynamicImage = dynamicImage;
  }

  public abstract void setDynamicInfo(DynamicInfo dynamicInfo);

  public static DynamicHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DynamicHeaderBinding>inflateInternal(inflater, R.layout.item_user_like, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated with a null root and attachToRoot false, so the
   * caller must add the returned root view to a container itself.
   */
  public static DynamicHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DynamicHeaderBinding>inflateInternal(inflater, R.layout.item_user_like, null, false, component);
  }
}
