/*
 * Shows the videos a user has liked in a two-column vertical staggered grid fed by a
 * RefreshStateListProvider. setUserId starts each load: it ignores 0, clears the current list and
 * requests page 0. Paging and refresh then come back through loadData. The request is bounded by
 * untilDestroy, and its result goes to UserLikeResultObserver.
 */
package com.velnodor.app.user.viewmodel;

import app.di.ServiceContainer;
import app.ui.adapter.VideoDynamicAdapter;

import api.UserService;
import app.user.listener.TabCountListener;
import observers.UserLikeResultObserver;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;

public class UserLikeViewModel extends BaseViewModel implements OnRefreshStateListener {
    public long userId;
    public TabCountListener loader;
    public RefreshStateListProvider<VideoDynamicAdapter> listProvider =
            new RefreshStateListProvider<>(getApplication(),
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
                    new VideoDynamicAdapter());

    public UserLikeViewModel(Application application) {
        super(application);
        listProvider.getStateViewModel().emptyActionMsg.set("你还没有喜欢视频哦");
        listProvider.getStateViewModel().emptyMsg2.set("快去点赞喜欢的视频,在这里查看更方便哦");
    }

    public static TabCountListener getLoader(UserLikeViewModel viewModel) {
        return viewModel.loader;
    }

    public void setUserId(long userId) {
        if (userId==0) return;
        this.userId = userId;
        // Clearing first keeps a new user's likes from being appended to the previous user's list;
        // a null model is skipped.
        if (listProvider.getModel()!=null){
            listProvider.getModel().clear();
        }
        loadData(true,true,false,0);
    }

    /**
     * Requests 20 entries for the given page. The lifecycle bound is applied after the result
     * helper and before the list transformers.
     */
    @Override
    public void loadData(boolean onLoad, boolean remote, boolean isFirst, int page) {
        ServiceContainer.get(UserService.class)
                .getLikeList(userId,page,20)
                .compose(createResultHelper())
                .compose(untilDestroy())
                .compose(createListRequest(listProvider, this))
                .compose(createPagedList(listProvider,isFirst))
                .subscribe(new UserLikeResultObserver(this,remote));
    }

    public void setTabCountListener(TabCountListener loader) {
        this.loader = loader;
    }
}
