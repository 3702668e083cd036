/*
 * Loads the product rank list screen: unless blocked is set, each load zips the simple product
 * list, the banners and the rank list into one result through a combiner. The list is vertical
 * with a ProductRankAdapter, and this view model is set as the listener on its adapter factory.
 */
package com.velnodor.app.product.viewmodel;

import listrefresh.OnRefreshStateListener;

import app.product.list.ProductRankAdapter;

import app.product.helpers.ProductListCombiner;
import app.product.helpers.ProductLoadObserver;
import app.product.helpers.ProductLoadingConsumer;

import io.reactivex.Observable;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import app.di.ServiceContainer;
import product.api.ProductRepository;

import banner.BannerApi;

public class ProductViewModel extends RefreshStateListProvider<ProductRankAdapter> implements
    OnRefreshStateListener {

  public boolean blocked = false;

  public ProductViewModel(Application application) {
    super(application, new LinearLayoutManager(application,
            LinearLayoutManager.VERTICAL,
            false),
        new ProductRankAdapter());
    getAdapterFactory().setListener(this);
    // No further pages are offered until something sets hasMore again.
    getAdapterFactory().hasMore.set(false);
  }

  @Override
  public void loadData(boolean isReload, boolean isRefresh, boolean isLoadMore, int nextPage) {
    // While blocked, a load request is dropped before any loading state is set.
    if (blocked) {
      return;
    }
    ProductRepository productRepository = ServiceContainer.get(ProductRepository.class);
    // The simple list always asks for page 0 with 10 items, while banners and ranks follow
    // nextPage; zip waits for all three and fails if any one fails.
    Observable.zip(
        productRepository.getSimpleProductList(0, 10),
        ServiceContainer.get(BannerApi.class).getBanners(nextPage, 11),
        productRepository.getRankList(nextPage, 10),
        new ProductListCombiner(this)
    ).doOnSubscribe(new ProductLoadingConsumer(this, isLoadMore)).compose(createResultHelper()).compose(bindLifecycle())
        .subscribe(new ProductLoadObserver(this));
  }

  /**
   * Returns the value it was given.
   */
  public static boolean setBlocked(ProductViewModel productViewModel, boolean blocked1) {
    productViewModel.blocked = blocked1;
    return blocked1;
  }
}
