/*
 * Abstract typed holder for the fragment_product layout: a root FrameLayout plus an included
 * RefreshStateListBinding, with bindable view model and click listener slots. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the concrete subclass
 * supplies the views and implements setClickListener. The constructor links the included binding
 * to this one, so its pending work is carried by this parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.RefreshStateListBinding;

import com.velnodor.app.product.viewmodel.ProductViewModel;

public abstract class ProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @Bindable
  public ProductViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Binding of the included layout; its own views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final RefreshStateListBinding includedContainer;

  public ProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, RefreshStateListBinding includedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.includedContainer = includedContainer;
    // Marks the included binding as contained by this one, so rebind requests from it are routed
    // through this parent binding.
    setContainedBinding(this.includedContainer);
  }

  /**
   * Declared here so callers can set the listener without knowing the concrete class.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductFragmentBinding)ViewDataBinding.<ProductFragmentBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return (ProductFragmentBinding)ViewDataBinding.<ProductFragmentBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }
}
