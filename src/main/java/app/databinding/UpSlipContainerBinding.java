/*
 * Holds the six views of the up_slip_container layout: an UpSlipContainer, a LinearLayout and four
 * ImageViews. It declares no bindable variables, so it carries view references only. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with that layout, and those without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.home.view.UpSlipContainer;

public abstract class UpSlipContainerBinding extends ViewDataBinding {
  @NonNull
  public final UpSlipContainer slipContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  public UpSlipContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpSlipContainer slipContainer, LinearLayout contentLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slipContainer = slipContainer;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
  }

  @NonNull
  public static UpSlipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpSlipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<UpSlipContainerBinding>inflateInternal(inflater, R.layout.up_slip_container, root, attachToRoot, component);
  }

  @NonNull
  public static UpSlipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpSlipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the inflated root has no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<UpSlipContainerBinding>inflateInternal(inflater, R.layout.up_slip_container, null, false, component);
  }
}
