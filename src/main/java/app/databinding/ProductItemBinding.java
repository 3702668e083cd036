/*
 * Defines the binding base for the product_item layout. It has three bindable inputs, an
 * IntConverter, a SubtitleProvider and a UserProduct, with abstract setters, plus the one view,
 * attitudeText, that the constructor receives. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout, and ProductItemBindingImpl supplies the
 * setters and the logic that writes these inputs into the views.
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

import com.velnodor.app.R;
import com.velnodor.domain.user.model.UserProduct;

import loadingstate.IntConverter;
import loadingstate.SubtitleProvider;

public abstract class ProductItemBinding extends ViewDataBinding {
  @Bindable
  public IntConverter mAttitudeIcons;

  @Bindable
  public SubtitleProvider mTypeNames;

  @Bindable
  public UserProduct mProduct;

  /**
   * The only view exposed at this level; the implementation passes slot 3 of its mapped bindings
   * here and keeps the other views in its own fields.
   */
  @NonNull
  public final TextView attitudeText;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attitudeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attitudeText = attitudeText;
  }

  public abstract void setAttitudeIcons(@Nullable IntConverter attitudeIcons);

  public abstract void setTypeNames(@Nullable SubtitleProvider typeNames);

  public abstract void setProduct(@Nullable UserProduct product);

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.product_item; the overloads without a component argument pass
    // DataBindingUtil.getDefaultComponent() into this one.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }
}
