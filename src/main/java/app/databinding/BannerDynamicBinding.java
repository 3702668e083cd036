/*
 * Declares the data binding for a dynamic product banner list item, whose layout is
 * list_item_product_banner_dynamic and whose one variable is a BannerDynamicModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and the overloads without a binding component
 * pass DataBindingUtil.getDefaultComponent(). setBannerModel is left abstract for a subclass to
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.product.adapter.ProductBannerDynamicAdapter;

public abstract class BannerDynamicBinding extends ViewDataBinding {
  @Bindable
  public ProductBannerDynamicAdapter.BannerDynamicModel mBannerModel;

  public BannerDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBannerModel(@Nullable ProductBannerDynamicAdapter.BannerDynamicModel bannerModel);

  @NonNull
  public static BannerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<BannerDynamicBinding>inflateInternal(inflater, R.layout.list_item_product_banner_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BannerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BannerDynamicBinding>inflateInternal(inflater, R.layout.list_item_product_banner_dynamic, null, false, bindingComponent);
  }
}
