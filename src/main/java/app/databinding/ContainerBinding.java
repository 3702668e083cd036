/*
 * Abstract binding for the publish_container layout that exposes its title text, frame container,
 * divider, indicator and constraint root as final fields. Every inflate overload inflates that
 * layout through ViewDataBinding.inflateInternal; they differ only in parent, attach flag and
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public abstract class ContainerBinding extends ViewDataBinding {
  public final TextView titleText;

  public final FrameLayout container;

  public final View divider;

  public final View indicator;

  public final ConstraintLayout rootLayout;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout container, View divider, View indicator,
      ConstraintLayout rootLayout) {
    // _localFieldCount goes straight to the base class, which sizes its observer slots with it;
    // the views arrive already resolved by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.divider = divider;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
  }

  public static ContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so a component set with
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_container, root, attachToRoot, component);
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_container, null, false, component);
  }
}
