/*
 * Declares the binding for the product_detail_activity screen. It holds final references to its
 * views, three nested bindings for included layouts, and bindable slots for a click listener, a
 * title bar view model and a product view model. Instances come from the static inflate methods,
 * which go through ViewDataBinding.inflateInternal with that layout. The constructor stores each
 * view a subclass hands it and registers the three nested bindings as contained bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.R;
import com.velnodor.app.product.view.ProductDetailHeaderRoundView;
import com.velnodor.app.product.view.ProductDetailPagerIndicator;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.app.view.title.TitleBarLayout;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.viewPager.SafeViewPager;

public abstract class ProductDetailActivityBinding extends ViewDataBinding {
  /**
   * Set through setClickListener; this abstract class only stores the reference and leaves wiring
   * it to views to the subclass.
   */
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  @Bindable
  public TitleBarViewModel mTitleBarViewModel;

  /**
   * Unlike the other two bindable fields, no abstract setter for this one is declared at this
   * level.
   */
  @Bindable
  public ProductDetailActivityViewModel mProductViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView coverRoundImage;

  @NonNull
  public final ProductDetailHeaderRoundView headerRoundViewFirst;

  @NonNull
  public final ProductDetailHeaderRoundView headerRoundViewSecond;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final MultiStateLayout stateLayout;

  /**
   * Binding of an included layout rather than a plain view; the constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final ProductDetailBinding2 productInfoBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProductDetailBinding3 bannerBinding;

  @NonNull
  public final ProductDetailBinding4 actionBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ProductDetailPagerIndicator pagerIndicator;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SafeViewPager viewPager;

  public ProductDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView coverImage, RoundImageView coverRoundImage,
      ProductDetailHeaderRoundView headerRoundViewFirst,
      ProductDetailHeaderRoundView headerRoundViewSecond, ImageView shareImage,
      MultiStateLayout stateLayout, ProductDetailBinding2 productInfoBinding,
      LinearLayout contentLayout, ProductDetailBinding3 bannerBinding, ProductDetailBinding4 actionBinding,
      View divider, RelativeLayout headerLayout, ProductDetailPagerIndicator pagerIndicator,
      TitleBarLayout titleBar, Toolbar toolbar, TextView titleText, TextView priceText,
      TextView statusText, TextView descriptionText, SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.coverRoundImage = coverRoundImage;
    this.headerRoundViewFirst = headerRoundViewFirst;
    this.headerRoundViewSecond = headerRoundViewSecond;
    this.shareImage = shareImage;
    this.stateLayout = stateLayout;
    this.productInfoBinding = productInfoBinding;
    // Ties the included layout's binding to this one, so that its pending bindings are executed
    // together with this binding's.
    setContainedBinding(this.productInfoBinding);
    this.contentLayout = contentLayout;
    this.bannerBinding = bannerBinding;
    // bannerBinding is a ProductDetailBinding3, while productInfoBinding is a ProductDetailBinding2.
    // Go by the type, not the name.
    setContainedBinding(this.bannerBinding);
    this.actionBinding = actionBinding;
    // Same registration for the third nested binding, so all three included bindings go through
    // setContainedBinding.
    setContainedBinding(this.actionBinding);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.pagerIndicator = pagerIndicator;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(
      @Nullable android.view.View.OnClickListener clickListener);

  public abstract void setTitleBarViewModel(@Nullable TitleBarViewModel titleBarViewModel);

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload: root only provides layout parameters unless attachToRoot is
    // true, and the call then delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate R.layout.product_detail_activity through
    // ViewDataBinding.inflateInternal and return the result typed as this binding.
    return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.product_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ProductDetailActivityBinding>inflateInternal(inflater, R.layout.product_detail_activity, null, false, component);
  }
}
