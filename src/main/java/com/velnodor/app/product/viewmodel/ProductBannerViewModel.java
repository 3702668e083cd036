/*
 * Holds the bindable state of a product banner section: title, subtitle and description texts, the
 * current index, the indicator colour, and two adapters that each get their own horizontal layout
 * manager.
 */
package com.velnodor.app.product.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.app.product.adapter.ProductBannerAdapter;
import com.velnodor.app.product.adapter.ProductBannerDynamicAdapter;
import com.velnodor.base.viewmodel.BaseViewModel;

public class ProductBannerViewModel extends BaseViewModel {

  public LinearLayoutManager bannerLayoutManager;
  public LinearLayoutManager dynamicLayoutManager;

  public ObservableField<String> titleText = new ObservableField<>();
  public ObservableField<String> subtitleText = new ObservableField<>();
  public ObservableField<String> descText = new ObservableField<>();
  public ObservableInt currentIndex = new ObservableInt();
  /**
   * Starts at a fixed opaque colour until something sets another.
   */
  public ObservableInt indicatorColor = new ObservableInt(0xffff3434);
  public ProductBannerAdapter bannerAdapter = new ProductBannerAdapter();
  public ProductBannerDynamicAdapter dynamicAdapter = new ProductBannerDynamicAdapter();

  public ProductBannerViewModel(Application application) {
    super(application);
    // Two managers are needed because a RecyclerView layout manager can be attached to only one
    // list at a time; neither one reverses its order.
    bannerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
        false);
    dynamicLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
        false);
  }
}
