/*
 * Receives the draft list loaded by UserProductsFragment and keeps the drafts header of the
 * products adapter in step with it. It uses the fragment's static accessors for the shared view
 * model and header view. An empty list removes the header. A non-empty list shows the first
 * draft's cover in a reused or newly inflated header.
 */
package app.user.profile;

import io.reactivex.FlowableSubscriber;

import android.view.View;

import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.velnodor.app.publish.DraftDynamic;

import app.ui.adapter.VideoDynamicListAdapter;

import org.reactivestreams.Subscription;

import java.util.List;

public class DraftsObserver implements FlowableSubscriber<List<DraftDynamic>> {
  private final UserProductsFragment host;
  private final View emptyView;

  public DraftsObserver(UserProductsFragment host, View emptyView) {
    this.host = host;
    this.emptyView = emptyView;
  }

  @Override
  public void onSubscribe(Subscription s) {
    // Asks for all items at once, so the loader is never held back by backpressure.
    s.request(Integer.MAX_VALUE);
  }

  @Override
  public void onNext(List<DraftDynamic> draftDynamics) {
    // The five view-model accessors all return the same field. These guards stop the update until
    // the view model, its list provider and its adapter all exist.
    if (UserProductsFragment.getViewModel(host) == null) {
      return;
    }
    if (UserProductsFragment.getDataViewModel(host).listProvider == null) {
      return;
    }
    if (UserProductsFragment.getBindingViewModel(host).listProvider.getModel() == null) {
      return;
    }
    VideoDynamicListAdapter videoDynamicListAdapter = UserProductsFragment.getPageViewModel(host).listProvider.getModel();
    if (CollectionUtils.isEmpty(draftDynamics)) {
      // A header count of zero means nothing is attached, so there is nothing to remove.
      if (videoDynamicListAdapter.getHeaderCount() == 0) {
        return;
      }
      UserProductsFragment.detachHeader(host, videoDynamicListAdapter, UserProductsFragment.getHeaderView(host));
      UserProductsFragment.refreshDrafts(host, videoDynamicListAdapter);
      return;
    }
    View headerView;
    // Any existing header is taken to be the drafts header and reused. Otherwise a new one is
    // inflated under emptyView.
    if (videoDynamicListAdapter.getHeaderCount() > 0) {
      headerView = UserProductsFragment.getHeaderView(host);
    } else {
      headerView = UserProductsFragment.inflateHeader(host, emptyView);
    }
    UserProductsFragment.bindDraftCover(host, headerView, draftDynamics.get(0));
    UserProductsFragment.getListViewModel(host).listProvider.getStateViewModel().viewState.set(1);
    // resolveHeaderView adds the header only when the adapter has none, and the result is stored
    // back as the fragment's header.
    UserProductsFragment.setHeaderView(host, UserProductsFragment.resolveHeaderView(host, videoDynamicListAdapter, headerView));
    videoDynamicListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onError(Throwable t) {

  }

  @Override
  public void onComplete() {

  }
}
