/*
 * Shows a user's marked films in a three-column grid with pull-to-refresh turned off. loadMovies
 * stores the user id and filter, clears the list and loads page 0. setFilterType reloads the same
 * user with a new filter. Each response is held back 500 milliseconds before the result helper and
 * list transformers see it.
 */
package com.velnodor.app.user.viewmodel;

import app.di.ServiceContainer;
import app.ui.adapter.UserProductAdapter;

import api.UserService;
import app.user.listener.TabCountListener;
import observers.MovieResultObserver;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;

import java.util.concurrent.TimeUnit;

public class UserMovieViewModel extends BaseViewModel implements OnRefreshStateListener {
    public RefreshStateListProvider<UserProductAdapter> listProvider =
            new RefreshStateListProvider<>(getApplication(),
                    new GridLayoutManager(getApplication(), 3),
                    new UserProductAdapter());

    public long userId;
    public TabCountListener loader;
    /**
     * Passed unchanged to getMovieList; its values are not interpreted here.
     */
    public int filter;

    public UserMovieViewModel(Application application) {
        super(application);
        listProvider.getAdapterFactory().enableRefresh.set(false);
        listProvider.getStateViewModel().emptyActionMsg.set("你还没有标记影视哦");
        listProvider.getStateViewModel().emptyMsg2.set("快去影视页留下自己的观点吧");
    }

    public static TabCountListener getLoader(UserMovieViewModel viewModel) {
        return viewModel.loader;
    }


    public void loadMovies(long userId, int filter) {
        // An id of 0 returns before the filter is stored, so calling setFilterType before any user
        // is loaded changes nothing.
        if (userId==0) return;
        this.userId = userId;
        this.filter = filter;
        if (listProvider.getModel()!=null){
            listProvider.getModel().clear();
        }
        loadData(true,true,false,0);
    }

    @Override
    public void loadData(boolean onLoad, boolean local, boolean isFirst, int page) {
        ServiceContainer.get(UserService.class)
                .getMovieList(userId,page,20,filter)
                .delay(500L, TimeUnit.MILLISECONDS)
                .compose(createResultHelper())
                .compose(untilDestroy())
                .compose(createListRequest(listProvider, this))
                .compose(createPagedList(listProvider,isFirst))
                .subscribe(new MovieResultObserver(this,local));
    }

    public void setFilterType(int filter) {
        loadMovies(userId,filter);
    }

    public void setTabCountListener(TabCountListener loader) {
        this.loader = loader;
    }
}
