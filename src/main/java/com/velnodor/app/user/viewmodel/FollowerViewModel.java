/*
 * Loads a paged list of one user's fans or followed users into a FollowerListAdapter. The list is
 * shown through a RefreshStateListProvider with a vertical linear layout. setup must run first: it
 * stores the mode and user id, passes them to the adapter, sets the empty-state texts by mode and
 * loads page 0. Later pages and refreshes arrive through loadData as the OnRefreshStateListener.
 */
package com.velnodor.app.user.viewmodel;

import app.di.ServiceContainer;
import app.ui.adapter.FollowerListAdapter;

import api.UserService;
import observers.FollowerResultObserver;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.user.model.Follower;

import java.util.List;

import listrefresh.OnRefreshStateListener;

public class FollowerViewModel extends BaseViewModel implements OnRefreshStateListener {
    /**
     * 0 selects the fans list; any other value selects the followed list.
     */
    public int mode;
    public long userId;
    public FollowerListAdapter data = new FollowerListAdapter();
    public RefreshStateListProvider<FollowerListAdapter> listProvider;
    public FollowerListener listener;

    public FollowerViewModel(Application application) {
        super(application);
        listProvider = new RefreshStateListProvider<>(getApplication(), new LinearLayoutManager(getApplication().getBaseContext()), data);
    }

    public static FollowerListener getListener(FollowerViewModel viewModel) {
        return viewModel.listener;
    }

    public void setup(int mode,long userId){
        this.mode = mode;
        this.userId = userId;
        data.setViewMode(mode);
        data.setCurrentUserId(userId);
        listProvider.getStateViewModel().emptyActionMsg.set(mode == 0 ?"TA还没有粉丝哦":"你还没有关注任何人哦");
        listProvider.getStateViewModel().emptyMsg2.set(mode == 0 ?"":"快去关注喜欢的小伙伴吧");
        // The arguments are onLoad, remote, isFirst and page, so this is a remote load of page 0
        // with isFirst false.
        loadData(true,true,false,0);
    }

    /**
     * Each request asks for 20 entries. The result passes the result helper, list request and
     * paged list transformers in that order, then goes to FollowerResultObserver along with the
     * remote flag.
     */
    @Override
    public void loadData(boolean onLoad, boolean remote, boolean isFirst, int page) {
        (mode == 0? ServiceContainer.get(UserService.class).getFansList(userId,page,20)
                :ServiceContainer.get(UserService.class).getFollowList(userId,page,20))
                .compose(createResultHelper())
                .compose(createListRequest(listProvider, this))
                .compose(createPagedList(listProvider,isFirst))
                .subscribe(new FollowerResultObserver(this,remote));
    }

    public void setListener(FollowerListener listener) {
        this.listener = listener;
    }

    public interface FollowerListener{
        void onFollowersLoaded(FollowerListAdapter data, List<Follower> list, int followerCount);
    }

}
