/*
 * Holds the single ImageView of the publish_cover_thumb_item layout and creates the binding by
 * inflating that layout through ViewDataBinding.inflateInternal, with or without a parent and with
 * the default or a given DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static ImageBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true the view is added to root; the cast needs the layout to be bound to a
    // subclass of this type.
    return (ImageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.publish_cover_thumb_item, root, attachToRoot, _bindingComponent);  }

  public static ImageBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBinding2 inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent, so no layout params are taken from a container.
    return (ImageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.publish_cover_thumb_item, null, false, _bindingComponent);  }
}
