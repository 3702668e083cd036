/*
 * Loads the paged dynamic list of one product for the tab in currentTab and the order in sortType,
 * with the items kept in dynamicList. switchTab reloads from page 0 only when the tab changes or a
 * refresh is forced. setPageName records the page name for a tab. productId must be set before any
 * load.
 */
package com.velnodor.app.product.viewmodel;

import listrefresh.OnRefreshStateListener;

import app.dynamic.DynamicInfoMapper;

import app.product.helpers.DynamicDataObserver;
import app.product.helpers.DynamicPagerMapper;

import app.di.ServiceContainer;

import android.app.Application;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.product.dynamic.DynamicFragmentViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dynamicapi.DynamicRepository;

public class ProductDynamicFragmentViewModel extends DynamicFragmentViewModel implements
    OnRefreshStateListener {

  public int currentTab = 0;
  public long productId;
  public List<DynamicInfo> dynamicList = new ArrayList<>();
  public int sortType = 0;

  public ProductDynamicFragmentViewModel(Application application) {
    super(application);
  }

  public void setSortType(int sortType) {
    this.sortType = sortType;
  }

  public VideoDataManager.PageName pageName;

  public static List<DynamicInfo> getDynamicList(ProductDynamicFragmentViewModel viewModel) {
    return viewModel.dynamicList;
  }

  /**
   * Tabs 0 to 3 each map to one page name; any other value leaves pageName unchanged.
   */
  public void setPageName(int tab) {
    if (tab == 0) {
      pageName = VideoDataManager.PageName.PRODUCT_DYNAMIC_ALL_PAGE;
    } else if (tab == 2) {
      pageName = VideoDataManager.PageName.PRODUCT_DYNAMIC_BORING_PAGE;
    } else if (tab == 1) {
      pageName = VideoDataManager.PageName.PRODUCT_DYNAMIC_NICE_PAGE;
    } else if (tab == 3) {
      pageName = VideoDataManager.PageName.PRODUCT_DYNAMIC_PK_PAGE;
    }
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }

  public void switchTab(boolean forceRefresh, int tab) {
    // The same tab without forceRefresh does nothing; otherwise the reload flag follows
    // forceRefresh and paging restarts at 0.
    if (forceRefresh || this.currentTab != tab) {
      this.currentTab = tab;
      loadData(forceRefresh, true, false, 0);
    }
  }

  @Override
  public void loadData(boolean isReload, boolean isRefresh, boolean isLoadMore, int nextPage) {
    // Fetches 20 items per page; reloads hold the result back 300 ms, while other loads pass it on
    // at once.
    ServiceContainer.get(DynamicRepository.class).getProductDynamicList(productId, sortType,
        currentTab, nextPage, 20)
        .map(new DynamicPagerMapper(this, isReload, isRefresh))
        .map(new DynamicInfoMapper())
        .delay(isReload ? 300 : 0, TimeUnit.MILLISECONDS)
        .compose(createResultHelper())
        .compose(bindLifecycle())
        .compose(createListRequest(this, this))
        .compose(createPagedList(this, isLoadMore))
        .subscribe(new DynamicDataObserver(this, isReload, isRefresh));
  }
}
