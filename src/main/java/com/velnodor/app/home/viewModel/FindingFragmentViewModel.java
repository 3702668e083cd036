/*
 * Supplies a paged, pull-to-refresh feed for the finding page. RefreshStateListProvider owns the
 * two-column staggered layout, the list data and the state view, and it calls loadData on this
 * view model when a page is needed. Each request passes through transformers that update the
 * provider's list and paging state before FetchConsumer receives the result.
 */
package com.velnodor.app.home.viewModel;

import adapter.ListItemData;

import callback.EmptyActionClick;
import callback.FetchConsumer;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.di.ServiceContainer;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import dynamicapi.DynamicApi;

public class FindingFragmentViewModel extends BaseViewModel implements OnRefreshStateListener {

    public final int pageSize = 15;
    public long cursor;
    public DynamicApi api;
    public RefreshStateListProvider<ListItemData> listProvider;

    public FindingFragmentViewModel(Application application) {
        super(application);
        api = ServiceContainer.get(DynamicApi.class);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        // Lets items move between columns to fill gaps left when item heights change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        listProvider = new RefreshStateListProvider<>(getApplication(), layoutManager, new ListItemData(VideoDataManager.PageName.FINDING_PAGE));
        listProvider.getStateViewModel().emptyActionClick.set(new EmptyActionClick(this));
    }

    @Override
    public void loadData(boolean clearCache, boolean force, boolean hasMore, int page) {
        api
                .fetchFindingPage(page, pageSize, force ? 0 : cursor)
                .compose(untilDestroy())
                .compose(this.<DynamicInfo>createListRequest(listProvider, this))
                .compose(this.<DynamicInfo>createPagedList(listProvider, hasMore))
                .compose(createResultHelper())
                .subscribe(new FetchConsumer(this,force));

    }


}
