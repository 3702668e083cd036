/*
 * Shows the videos a user has published in a two-column vertical staggered grid. loadProducts
 * ignores id 0, stores the id, clears the list and loads page 0. loadData serves later pages and
 * refreshes with 20 entries each. The paged list step is overridden to use a ProductPagedObserver,
 * built from this view model, the provider's state view model, the first flag and the provider.
 */
package com.velnodor.app.user.viewmodel;

import app.di.ServiceContainer;
import app.list.StateObserver;
import app.ui.adapter.VideoDynamicListAdapter;

import api.UserService;
import paging.PageResult;
import app.user.listener.TabCountListener;
import observers.ProductPagedObserver;
import observers.UserProductResultObserver;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;

public class UserProductViewModel extends BaseViewModel implements OnRefreshStateListener {
    public long userId;
    public TabCountListener loader;
    public RefreshStateListProvider<VideoDynamicListAdapter> listProvider =
            new RefreshStateListProvider<>(getApplication(),
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                    new VideoDynamicListAdapter());

    public UserProductViewModel(Application application) {
        super(application);
        listProvider.getStateViewModel().emptyActionMsg.set("你还没有发布视频哦");
        listProvider.getStateViewModel().emptyMsg2.set("快去发布你的第一条视频，让更多用户了解你吧");
    }

    public static TabCountListener getLoader(UserProductViewModel viewModel) {
        return viewModel.loader;
    }

    public void loadProducts(long userId) {
        if (userId==0) return;
        this.userId = userId;
        // Clearing first drops the previous user's videos; a null model is skipped.
        if (listProvider.getModel()!=null){
            listProvider.getModel().clear();
        }
        loadData(true,true,false,0);
    }

    @Override
    public void loadData(boolean onLoad, boolean remote, boolean isFirst, int page) {
        ServiceContainer.get(UserService.class)
                .getProductList(userId, page, 20)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(listProvider, this))
                .compose(createPagedList(listProvider,isFirst))
                .subscribe(new UserProductResultObserver(this,remote));
    }

    /**
     * Called from loadData with the isFirst flag, so each page of this list goes through
     * ProductPagedObserver instead of the inherited step.
     */
    @Override
    public <T> StateObserver<PageResult<T>> createPagedList(RefreshStateListProvider provider, boolean first) {
        return new ProductPagedObserver(this,provider.getStateViewModel(),first,provider);
    }

    /**
     * Stores the listener that getLoader returns; this class names its setter differently from the
     * setTabCountListener used by the like and movie view models.
     */
    public void setProfileListener(TabCountListener loader) {
        this.loader = loader;
    }

}
