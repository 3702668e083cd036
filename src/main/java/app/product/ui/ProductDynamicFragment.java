/*
 * Shows a product's dynamic list for one search type and one sort type, both read from the
 * arguments that newInstance writes. In onCreate it registers four observers on the shared
 * VideoDataManager, and onDestroy removes the same instances. These observers handle load more,
 * scroll position, item removal and like state. All but the position observer act only when the
 * event's page name equals the view model's. The first load runs in onLazyLoad. A later sort
 * change reloads at once when the fragment is visible; otherwise it is held in pendingReload until
 * setUserVisibleHint reports visibility.
 */
package app.product.ui;

import androidx.lifecycle.Observer;

import app.dynamic.DynamicFragment;
import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;
import app.databinding.RefreshListBinding;
import app.util.ScreenUtils;

import annotation.Extra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;

public class ProductDynamicFragment extends DynamicFragment<RefreshListBinding, ProductDynamicFragmentViewModel> {

    @Extra
    public int searchType;

    public int sortType;
    public long productId;

    /**
     * Set when the sort type changes while getUserVisibleHint() is false; it is acted on in l() once the fragment
     * becomes visible.
     */
    public boolean pendingReload = false;

    /**
     * Requests the next page for the adapter's current page index, but only for this fragment's
     * page name and only while the adapter reports more data.
     */
    public Observer<VideoDataManager.PageName> pageNameListener = pageName -> {
        if(viewModel.pageName == pageName && viewModel.getAdapterFactory().hasMore.get()) {
            int tab = viewModel.getAdapterFactory().getCurrentPage();
            viewModel.loadData(false, false,true, tab);
        }
    };

    /**
     * Scrolls the list without checking the page name.
     */
    public Observer<Integer> positionListener = position -> {
        viewModel.getModel().scrollToPosition(position);
    };


    public Observer<VideoInfoWrapper> itemUpdateListener = videoInfoWrapper -> {
        if(viewModel.pageName == videoInfoWrapper.pageName) {
            DynamicListAdapter adapter = (DynamicListAdapter) viewModel.getModel();
            adapter.removeItem(videoInfoWrapper.position);
            viewModel.getModel().notifyItemChanged(videoInfoWrapper.position);
        }
    };

    /**
     * Copies the reported like state into the item's approved field and redraws that row. It
     * returns quietly if the adapter or the item at that position is null.
     */
    public Observer<VideoInfoWrapper> likeListener = videoInfoWrapper -> {
        if(viewModel.pageName == videoInfoWrapper.pageName) {
            DynamicListAdapter<DynamicItemViewModel> adapter = (DynamicListAdapter<DynamicItemViewModel>) viewModel.getModel();
            if (adapter == null) { return; }
            DynamicItemViewModel itemViewModel = adapter.getItem(videoInfoWrapper.position);
            if (itemViewModel == null) {
                return;
            }
            itemViewModel.approved.set(videoInfoWrapper.likeBehavior);
            adapter.notifyItemChanged(videoInfoWrapper.position);
        }
    };

    /**
     * Pushes productId and the type values into the view model and loads with the current
     * sortType. That load already covers any deferred sort change, so pendingReload is cleared.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        viewModel.setProductId(productId);
        viewModel.setSortType(searchType);
        viewModel.switchTab(true, sortType);
        pendingReload = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument keys must match those written in newInstance. Without arguments, productId
        // and both types stay 0 and the page name is not set.
        Bundle arguments = getArguments();
        if(arguments != null) {
            productId = arguments.getLong("product_id");
            searchType = arguments.getInt("dynamic_search_type");
            sortType = arguments.getInt("dynamic_sort_type");
            viewModel.setPageName(searchType);
        }
        // These field instances must be the same objects passed to unobserve in onDestroy;
        // otherwise they stay registered.
        VideoDataManager manager = VideoDataManager.getInstance();
        manager.observeLoadMore(pageNameListener);
        manager.observePosition(positionListener);
        manager.observeRemove(itemUpdateListener);
        manager.observeLike(likeListener);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // When getUserVisibleHint() is false the reload is deferred until l() is called with true.
        if(getUserVisibleHint()) {
            viewModel.switchTab(true, sortType);
        }else {
            pendingReload = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters, before super.onDestroy, the same objects that onCreate registered.
        VideoDataManager manager = VideoDataManager.getInstance();
        manager.unobserveLoadMore(pageNameListener);
        manager.unobservePosition(positionListener);
        manager.unobserveRemove(itemUpdateListener);
        manager.unobserveLike(likeListener);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the reload that setSortType deferred. The flag is cleared first, so the reload
        // fires once for each pending change.
        if(isVisibleToUser && pendingReload) {
            pendingReload = false;
            viewModel.switchTab(true, sortType);
        }
    }

    public static ProductDynamicFragment newInstance(long productId, int searchType, int sortType) {
        Bundle bundle = new Bundle();
        bundle.putInt("dynamic_search_type", searchType);
        bundle.putInt("dynamic_sort_type", sortType);
        bundle.putLong("product_id", productId);
        ProductDynamicFragment fragment = new ProductDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three state views share one LayoutParams object set to the full screen height, and
        // each view gets a 60dp top padding.
        int padding = ScreenUtils.dipToPx(60.0f);
        ViewGroup.LayoutParams layoutParams = binding.stateLayout.getEmptyView().getLayoutParams();
        final int height = ScreenUtils.getScreenHeight();
        layoutParams.height = height;
        binding.stateLayout.getEmptyView().setLayoutParams(layoutParams);
        binding.stateLayout.getLoadingView().setLayoutParams(layoutParams);
        binding.stateLayout.getErrorView().setLayoutParams(layoutParams);
        binding.stateLayout.getEmptyView().setPadding(0, padding, 0, 0);
        binding.stateLayout.getLoadingView().setPadding(0, padding, 0, 0);
        binding.stateLayout.getErrorView().setPadding(0, padding, 0, 0);
        // Tapping the empty view's action starts push registration through
        // ProductDetailClickListener.
        viewModel.getStateViewModel().emptyActionClick.set(new ProductDetailClickListener(this));
    }

    @Override
    public boolean isViewReady() {
        return true;
    }
}
