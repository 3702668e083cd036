/*
 * Shows one user's products and, for the user's own profile, a drafts header above them. loadUser
 * is the entry point. It stores the user and the mine flag, starts the draft load when mine is
 * set, asks the view model for products and hands it the tab-count listener. Observers on
 * VideoDataManager let the detail screen load more pages, sync the scroll position, and reload
 * after a remove or like. The static accessors let DraftsObserver and the other listener classes
 * reach private state. That class builds the drafts header through inflateHeader, bindDraftCover
 * and resolveHeaderView.
 */
package app.user.profile;

import androidx.lifecycle.Observer;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.app.user.viewmodel.UserProductViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.databinding.AbstractUserProductBinding;
import app.databinding.DynamicItemBinding7;
import app.publish.entry.PublishHelper;
import app.publish.upload.PublishListener;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.adapter.VideoDynamicListAdapter;
import app.user.listener.TabCountListener;
import app.view.base.LazyBindingFragment;

public class UserProductsFragment extends LazyBindingFragment<AbstractUserProductBinding, UserProductViewModel>
  implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<DynamicItemBinding7>> {

  /**
   * Stays 0 until the arguments or loadUser set it.
   */
  private long userId = 0;
  private boolean isMine;
  /**
   * The fragment root view, used as the inflate parent of the drafts header.
   */
  private View rootView;
  private TabCountListener profileListener;
  private PublishListener publishListener = new ProfilePublishListener(this);
  /**
   * The drafts header now attached to the adapter, shared with DraftsObserver through the static
   * accessors.
   */
  private View headerView;

  /**
   * Reacts only to load-more requests for the user profile page, and only while the adapter
   * factory reports more data. The current page number is passed as the last argument of loadData.
   */
  private Observer<VideoDataManager.PageName> userPageNameObserver = (pageName) -> {
    if (VideoDataManager.PageName.USER_PROFILE_PAGE == pageName) {
      if (getViewModel().listProvider.getAdapterFactory().hasMore.get()) {
        int size = getViewModel().listProvider.getAdapterFactory().getCurrentPage();
        getViewModel().loadData(false, false, true, size);
      }
    }
  };

  /**
   * Scrolls this list to the index the detail screen reports, keeping both lists aligned.
   */
  private Observer<Integer> pageIndexObserver = (pageIndex) -> getViewModel().listProvider.getModel().scrollToPosition(pageIndex);

  /**
   * A removal on the profile page reloads the whole user rather than patching the list. The like
   * observer below does the same.
   */
  private Observer<VideoInfoWrapper> videoRemoveObserver = detailDataWrapper -> {
    if (VideoDataManager.PageName.USER_PROFILE_PAGE == detailDataWrapper.pageName) {
      loadUser(userId, isMine);
    }
  };

  private Observer<VideoInfoWrapper> videoLikeObserver = detailDataWrapper -> {
    if (VideoDataManager.PageName.USER_PROFILE_PAGE == detailDataWrapper.pageName) {
      loadUser(userId, isMine);
    }
  };

  private boolean argsRead;
  private static int counter;

  /**
   * The keys "userId" and "isMine" must match the ones read back in onViewCreated.
   */
  public static UserProductsFragment newInstance(long userId, boolean isMine) {
    UserProductsFragment fragment = new UserProductsFragment();
    Bundle args = new Bundle();
    args.putLong("userId", userId);
    args.putBoolean("isMine", isMine);
    fragment.setArguments(args);
    return fragment;
  }

  // Accessors used by the listener classes of this package.
  public static long getUserId(UserProductsFragment fragment) {
    return fragment.userId;
  }

  /**
   * These five accessors return the same viewModel field under different names.
   */
  public static UserProductViewModel getViewModel(UserProductsFragment fragment) {
    return fragment.viewModel;
  }

  public static UserProductViewModel getListViewModel(UserProductsFragment fragment) {
    return fragment.viewModel;
  }

  public static UserProductViewModel getDataViewModel(UserProductsFragment fragment) {
    return fragment.viewModel;
  }

  public static UserProductViewModel getBindingViewModel(UserProductsFragment fragment) {
    return fragment.viewModel;
  }

  public static UserProductViewModel getPageViewModel(UserProductsFragment fragment) {
    return fragment.viewModel;
  }

  public static View getHeaderView(UserProductsFragment fragment) {
    return fragment.headerView;
  }

  /**
   * Static forwarders to the private header methods, for use by DraftsObserver.
   */
  public static View resolveHeaderView(UserProductsFragment fragment, VideoDynamicListAdapter videoDynamicListAdapter, View headerView4Adapter) {
    return fragment.resolveHeaderView(videoDynamicListAdapter, headerView4Adapter);
  }

  public static void detachHeader(UserProductsFragment fragment, VideoDynamicListAdapter videoDynamicListAdapter, View headerView4Adapter) {
    fragment.detachHeader(videoDynamicListAdapter, headerView4Adapter);
  }

  /**
   * Returns its argument so the call can be chained.
   */
  public static View setHeaderView(UserProductsFragment fragment, View headerView) {
    fragment.headerView = headerView;
    return headerView;
  }

  public static View inflateHeader(UserProductsFragment fragment, View emptyView) {
    return fragment.inflateHeader(emptyView);
  }

  public static void refreshDrafts(UserProductsFragment fragment, VideoDynamicListAdapter videoDynamicListAdapter) {
    fragment.refreshDrafts(videoDynamicListAdapter);
  }

  public static void bindDraftCover(UserProductsFragment fragment, View headerView4Adapter, DraftDynamic draft) {
    fragment.bindDraftCover(headerView4Adapter, draft);
  }

  /**
   * Registers four VideoDataManager observers and a draft listener. onDestroy removes each one, so
   * every new registration here needs a matching removal there.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A parent that implements TabCountListener becomes the listener. setProfileListener can
    // replace it later.
    if (getParentFragment() != null && (getParentFragment() instanceof TabCountListener)) {
      profileListener = (TabCountListener) getParentFragment();
    }
    VideoDataManager.getInstance().observeLoadMore(userPageNameObserver);
    VideoDataManager.getInstance().observePosition(pageIndexObserver);
    VideoDataManager.getInstance().observeRemove(videoRemoveObserver);
    VideoDataManager.getInstance().observeLike(videoLikeObserver);
    PublishHelper.addDraftListener(publishListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    VideoDataManager.getInstance().unobserveLoadMore(userPageNameObserver);
    VideoDataManager.getInstance().unobservePosition(pageIndexObserver);
    VideoDataManager.getInstance().unobserveRemove(videoRemoveObserver);
    VideoDataManager.getInstance().unobserveLike(videoLikeObserver);
    PublishHelper.removeDraftListener(publishListener);
  }

  /**
   * Drafts load on the io scheduler and are delivered on the main thread, because DraftsObserver
   * changes views and the adapter.
   */
  private void subscribeDrafts(View emptyView) {
    PublishHelper.loadDrafts()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new DraftsObserver(this, emptyView));
  }

  /**
   * Adds the given view only when the adapter has no header. For example, a count of 0 adds
   * headerView4Adapter and returns it, while a count of 1 returns the stored headerView and leaves
   * the given view unused.
   */
  private View resolveHeaderView(VideoDynamicListAdapter videoDynamicListAdapter, View headerView4Adapter) {
    int count = videoDynamicListAdapter.getHeaderCount();
    if (count <= 0) {
      videoDynamicListAdapter.addHeader(headerView4Adapter);
      return headerView4Adapter;
    }
    return headerView;
  }

  private View inflateHeader(View emptyView) {
    // The parent is cast to ViewGroup and only supplies layout params, because attachToRoot is
    // false. The adapter adds the view later.
    View headerView4Adapter = LayoutInflater.from(getContext()).inflate(R.layout.user_profile_drafts_header, (ViewGroup) emptyView, false);
    headerView4Adapter.setOnClickListener(new DraftEntryClickListener(this));
    return headerView4Adapter;
  }

  private void bindDraftCover(View headerView4Adapter, DraftDynamic draft) {
    ((ImageView) headerView4Adapter.findViewById(R.id.user_profile_drafts_cover)).setImageBitmap(BitmapFactory.decodeFile(draft.cover));
  }

  private void refreshDrafts(VideoDynamicListAdapter videoDynamicListAdapter) {
    // After the header is removed, an adapter without items switches the state view to 2.
    // Otherwise it switches to 1 and the list is redrawn.
    if (CollectionUtils.isEmpty(videoDynamicListAdapter.getItems())) {
      viewModel.listProvider.getStateViewModel().viewState.set(2);
    } else {
      viewModel.listProvider.getStateViewModel().viewState.set(1);
      videoDynamicListAdapter.notifyDataSetChanged();
    }
  }

  private void detachHeader(VideoDynamicListAdapter videoDynamicListAdapter, View headerView4Adapter) {
    // Nothing was attached if no header was ever stored.
    if (headerView4Adapter == null) {
      return;
    }
    videoDynamicListAdapter.removeHeader(headerView4Adapter);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    if (getArguments() != null && !argsRead) {
      userId = getArguments().getLong("userId");
      isMine = getArguments().getBoolean("isMine");
    }
    // The click listener is set before the first load, so items can be tapped as soon as they
    // appear.
    getViewModel().listProvider.getModel().setOnItemClickListener(this);
    loadUser(userId, isMine);
  }

  public void resetCount() {
    // Safe to call before the view model or its list provider exists. It then does nothing.
    if (viewModel == null || viewModel.listProvider == null) return;
    viewModel.listProvider.getModel().scrollToPosition(0);
  }

  @Override
  public void onItemClick(DataBindingViewHolder<DynamicItemBinding7> holder, int position) {
    // Only visible items open the detail screen, which gets the whole current list and the tapped
    // position.
    if (viewModel.listProvider.getModel().getItem(position).isVisible) {
      AwesomeDetailActivity.startDetailFromList(holder.itemView.getContext(), VideoDataManager.PageName.USER_PROFILE_PAGE, holder.itemView, position, viewModel.listProvider.getModel().getItems());
    }
  }

  public void setProfileListener(TabCountListener profileListener) {
    this.profileListener = profileListener;
  }

  public void loadUser(long userId, boolean mine) {
    // The fields are stored before the view-model check, so later reloads from the observers use
    // these values even when this call stops early.
    this.userId = userId;
    this.isMine = mine;
    if (isMine) {
      // Drafts are requested even when the view model is null. DraftsObserver then returns early.
      subscribeDrafts(rootView);
    }
    UserProductViewModel userProductViewModel = viewModel;
    if (userProductViewModel == null) {
      return;
    }
    userProductViewModel.loadProducts(userId);
    // The listener is handed over after loadProducts is started, and only when one is set.
    if (profileListener != null) {
      viewModel.setProfileListener(profileListener);
    }
  }
}
