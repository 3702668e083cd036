/*
 * Loads a header model (GengInfoModel) for gengId and a paged two-column list of DynamicInfo.
 * loadData zips the header request with the list request, so PlayStemDataObserver is called only
 * after both finish, through PlayStemCombiner. Refresh and load-more reissue only the list
 * request. gengId, position and pageNumber are read when a request is built, so they must be set
 * before loadData or loadList.
 */
package com.velnodor.app.dynamic.viewModel;

import dynamicapi.DynamicApi;
import app.discuss.listener.PlayStemCombiner;
import app.discuss.listener.PlayStemDataObserver;
import app.discuss.listener.PlayStemListObserver;
import app.discuss.listener.PlayStemLoadClickListener;
import app.di.ServiceContainer;
import app.list.RefreshViewModel;

import adapter.ListItemData;

import io.reactivex.Observable;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.view.StaggeredGridLayoutManager;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.dynamic.model.GengInfoModel;

import refresh2.RefreshKernel;

import listener.OnLoadListener;

public class PlayStemActivityViewModel extends BaseViewModel implements OnLoadListener {
    /**
     * Field initializers run after super(application), so getApplication() is already available
     * here and in initStates.
     */
    public RefreshViewModel viewState = new RefreshViewModel(getApplication());
    public MultiStateLayoutViewModel stateViewModel = new MultiStateLayoutViewModel(getApplication());
    public final int pageSize = 15;
    public MutableLiveData<GengInfoModel> gengInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public ListItemData pageTracker = new ListItemData(VideoDataManager.PageName.PLAY_STEM_PAGE);
    public int loadCount = 0;
    // two columns, vertical orientation
    public RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
    public Observable<SimplePagerListData<DynamicInfo>> listTask;
    public Observable<GengInfoModel> gengInfoTask;
    /**
     * Read by createListRequest; loadList(true) resets it to 0.
     */
    public int pageNumber = 0;
    /**
     * Tab index sent with each list request.
     */
    public int position = 0;
    public long gengId = 0;

    public PlayStemActivityViewModel(Application application) {
        super(application);
        initStates();
    }

    public void setGengId(long gengId) {
        this.gengId = gengId;
    }

    public long getGengId() {
        return gengId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public final void initStates() {
        viewState.hasMore.set(true);
        viewState.enableRefresh.set(false);
        stateViewModel.errorRetryClick.set(new PlayStemLoadClickListener(this));
        pageTracker.setEnabled(true);
    }

    /**
     * Indexes 0 to 2 map to tab title strings; any other index returns an empty string.
     */
    public String getTabTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = getApplication().getString(R.string.play_tab_1);
                break;
            case 1:
                title = getApplication().getString(R.string.play_tab_2);
                break;
            case 2:
                title = getApplication().getString(R.string.play_tab_3);
                break;
        }
        return title;
    }

    public Observable<GengInfoModel> createGengInfoRequest() {
        // A new observable is built on each call and kept in gengInfoTask; the request runs only
        // when subscribed.
        gengInfoTask = ServiceContainer.create(DynamicApi.class)
                .getGengInfo(gengId).compose(untilDestroy()).compose(createResultHelper());
        return gengInfoTask;
    }

    public Observable<SimplePagerListData<DynamicInfo>> createListRequest() {
        listTask = ServiceContainer.create(DynamicApi.class).
                getDynamicList(gengId, position, pageNumber, pageSize)
                .compose(untilDestroy()).compose(createResultHelper());
        return listTask;
    }

    /**
     * If either zipped request fails, the combined stream fails, and the header and list are never
     * shown separately.
     */
    public void loadData() {
        // loading state
        stateViewModel.viewState.set(3);
        Observable.zip(createGengInfoRequest(), createListRequest(), new PlayStemCombiner(this)
        ).compose(createResultHelper()).subscribe(new PlayStemDataObserver(this));
    }

    /**
     * A refresh restarts from page 0 and tells the observer to replace the list rather than
     * append.
     */
    public void loadList(boolean isFresh) {
        if (isFresh) {
            pageNumber = 0;
        }
        viewState.isLoading.set(true);
        createListRequest().subscribe(new PlayStemListObserver(this, isFresh));
    }

    @Override
    public void onRefresh(RefreshKernel refreshLayout) {
        loadList(true);
    }

    @Override
    public void onLoadMore(RefreshKernel refreshLayout) {
        loadList(false);
    }


    /**
     * A non-static inner class, so each instance holds a reference to the enclosing view model. It
     * pairs the two zipped results.
     */
    public class CombinedData {
        public GengInfoModel gengInfo;
        public SimplePagerListData<DynamicInfo> listData;

        public CombinedData(GengInfoModel gengInfo, SimplePagerListData<DynamicInfo> listData) {
            this.gengInfo = gengInfo;
            this.listData = listData;
        }

        public final GengInfoModel getGengInfo() {
            return gengInfo;
        }

        public final SimplePagerListData<DynamicInfo> getListData() {
            return listData;
        }
    }
}
