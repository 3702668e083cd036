/*
 * Drives a feed screen that shows either a grid of suggested users or a staggered feed of
 * dynamics, and switches between them through listState. Requests go through DynamicApi and pass
 * their results to consumer objects that hold this view model. showHotUsers and prependDynamic put
 * data on screen and flip listState. The view model also acts as the adapter's follow-click
 * listener and as the refresh layout's load listener.
 */
package com.velnodor.app.home.viewModel;

import adapter.ListItemData;
import adapter.UserAdapter;

import callback.ErrorRetryClick;
import callback.FollowConsumer;
import callback.GridSpanLookup;
import callback.HotUsersConsumer;
import callback.LoadPageConsumer;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.di.ServiceContainer;
import app.list.RefreshViewModel;
import app.push.config.PushManagerHolder;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.home.model.HotUserVO;

import java.util.List;

import refresh2.RefreshKernel;

import dynamicapi.DynamicApi;

import listener.OnLoadListener;

public class AttentionFragmentViewModel extends BaseViewModel implements UserAdapter.OnFollowClickListener, OnLoadListener {

    // 1 while hot users are shown, 2 while the dynamic feed is shown
    public MutableLiveData<Integer> listState;
    public RefreshViewModel loadState;
    public MultiStateLayoutViewModel multiStateLayout;
    public ListItemData feedList;
    public GridLayoutManager gridLayout;
    public UserAdapter userAdapter;
    public boolean firstLoad;
    public boolean pendingRefresh;
    public StaggeredGridLayoutManager staggeredLayout;
    public final int pageSize = 15;
    /**
     * Sent to fetchFeed only on load-more; every other request sends 0 in its place.
     */
    public long cursor = 0L;
    /**
     * Reset to 0 by onRefresh and by reload(true); loadPage sends whatever value it currently
     * holds.
     */
    public int page = 0;

    public AttentionFragmentViewModel(Application application) {
        super(application);
        pendingRefresh = true;
        listState = new MutableLiveData<>();
        firstLoad = true;
        loadState = new RefreshViewModel(getApplication());
        multiStateLayout = new MultiStateLayoutViewModel(getApplication());
        initLayoutManagers();
        loadState.enableRefresh.set(true);
        loadState.hasMore.set(true);
        multiStateLayout.errorRetryClick.set(new ErrorRetryClick(this));
    }

    /**
     * With pending true, the page resets to 0 and the multi-state layout is set to state 3 before
     * fetching; with false, the current page is kept. Either way the request goes out with cursor
     * 0.
     */
    public void reload(boolean pending) {
        if (pending) {
            page = 0;
            multiStateLayout.viewState.set(3);
        }
        loadState.isLoading.set(true);
        loadState.enableRefresh.set(true);
        loadState.hasMore.set(true);
        loadPage(false);
    }


    public void initLayoutManagers() {
        // Three-column grid whose span sizes come from GridSpanLookup; the staggered manager has
        // two columns and orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
        gridLayout = new GridLayoutManager(getApplication().getApplicationContext(), 3);
        gridLayout.setSpanSizeLookup(new GridSpanLookup(this));
        staggeredLayout = new StaggeredGridLayoutManager(2, 1);
    }

    public void loadHotUsers() {
        ServiceContainer.get(DynamicApi.class)
                .getHotUsers()
                .compose(bindLifecycle())
                .compose(createResultHelper())
                .subscribe(new HotUsersConsumer(this));
    }


    public void loadPage(boolean load) {
        ServiceContainer.get(DynamicApi.class)
                .fetchFeed(page, pageSize, load ? cursor:0L)
                .compose(bindLifecycle())
                .compose(createResultHelper())
                .subscribe(new LoadPageConsumer(this,load));
    }


    @Override
    public void onFollowClick(View view, int position) {
        // A logged-out user is sent to login and no follow request is made.
        if (!PushManagerHolder.getInstance().getPushManager().isLogin()) {
            PushManagerHolder.getInstance().getPushManager().login(view.getContext(), null);
        } else {
            // An item whose followStatus is 1 returns here without sending a request.
            if (userAdapter.getData().get(position).followStatus == 1) {
                return;
            }
            HotUserVO vo = userAdapter.getData().get(position);
            ServiceContainer.get(DynamicApi.class)
                    .follow(vo == null ? 0L : vo.userId,1)
                    .compose(createResultHelper())
                    .compose(bindLifecycle())
                    .compose(untilDestroy())
                    .subscribe(new FollowConsumer(this,position,1));
        }
    }




    /**
     * If the feed is already showing, the item goes to the top of the existing list. Otherwise a
     * new list is created for the attention page, listState switches to 2, and the item becomes
     * its first entry.
     */
    public void prependDynamic(DynamicInfo dynamicInfo) {
        if (null != listState.getValue() && listState.getValue() == 2) {
            feedList.getItems().add(0, dynamicInfo);
            feedList.notifyChanged();
        } else {
            multiStateLayout.viewState.set(1);
            feedList = new ListItemData(VideoDataManager.PageName.ATTENTION_PAGE);
            listState.setValue(2);
            feedList.getItems().add(0, dynamicInfo);
            feedList.notifyChanged();
        }
    }

    @Override
    public void onRefresh(RefreshKernel refreshLayout) {
        // Refresh resets the page here, and reload(false) does not touch the multi-state layout,
        // so a pull-to-refresh keeps the current view state.
        page = 0;
        loadState.isLoading.set(true);
        reload(false);
    }

    @Override
    public void onLoadMore(RefreshKernel refreshLayout) {
        loadState.isLoading.set(true);
        loadPage(true);
    }




    public void showHotUsers(List<HotUserVO> users) {
        // Inserts an empty HotUserVO at index 0 of the caller's own list. Adapter positions,
        // including those passed to onFollowClick, are therefore one higher than the server's
        // indices.
        users.add(0,new HotUserVO());
        // The adapter is built only on the first call; later calls reuse it and hand the new list
        // to refresh.
        if (firstLoad) {
            firstLoad = false;
            userAdapter = new UserAdapter(users, getApplication().getApplicationContext());
            userAdapter.setFollowClickListener(this);
        }
        if ( listState.getValue() == null ||listState.getValue() != 1) {
            listState.setValue(1);
        }
        // Load-more is off while users are shown; refresh stays enabled.
        loadState.hasMore.set(false);
        loadState.enableRefresh.set(true);
        userAdapter.refresh(true                , users);
    }
}
