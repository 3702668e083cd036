/*
 * Configures the shared post grid: the parent list provider gets a two-column vertical staggered
 * layout and a post adapter, and the empty-state texts are chosen per subclass.
 */
package com.velnodor.app.product.dynamic;

import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velnodor.app.R;
import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;
import com.velnodor.app.topic.viewmodel.TopicDynamicFragmentViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

/**
 * Two-column staggered grid of posts, shared by the product and topic subclasses. Pull-to-refresh
 * and load-more start off.
 */
public class DynamicFragmentViewModel
    extends RefreshStateListProvider<DynamicListAdapter<DynamicItemViewModel>> {

  public DynamicFragmentViewModel(Application application) {
    super(application,
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
        new DynamicListAdapter<DynamicItemViewModel>());
    // Both flags live on the adapter factory, so each subclass starts with refresh and paging off
    // unless it sets them again.
    getAdapterFactory().enableRefresh.set(false);
    getAdapterFactory().hasMore.set(false);
    // These instanceof checks run in the base constructor against the object's runtime type, so
    // they pick the subclass texts; any other subclass keeps the default empty messages.
    if (this instanceof ProductDynamicFragmentViewModel) {
      getStateViewModel().emptyMsg2.set(application.getString(R.string.product_dynamic_empty_msg));
      getStateViewModel().emptyMsg.set(application.getString(R.string.product_dynamic_empty_title));
    } else if (this instanceof TopicDynamicFragmentViewModel) {
      getStateViewModel().emptyMsg2.set(application.getString(R.string.topic_dynamic_empty_msg));
      getStateViewModel().emptyMsg.set(application.getString(R.string.topic_dynamic_empty_title));
    }
  }
}
