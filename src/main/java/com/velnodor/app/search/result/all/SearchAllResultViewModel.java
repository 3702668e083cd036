/*
 * Drives the combined search result screen: a two-column staggered grid of dynamic posts requested
 * 20 per page, headed by products kept in headerData. loadData builds the dynamic-list request and
 * the product request. On page 0 it zips them, so both must emit before EmptyResultsCombiner runs.
 * Later pages run the dynamic request alone through EmptyResultsCheck. The whole chain is
 * subscribed on the IO scheduler, each branch switches to the main scheduler before its consumers
 * run, and untilDestroy() is composed in before subscription.
 */
package com.velnodor.app.search.result.all;

import android.app.Application;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.ArrayList;
import java.util.List;

import app.di.ServiceContainer;
import io.reactivex.Observable;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import api.SearchApi;

import listrefresh.OnRefreshStateListener;

import searchall.DynamicDataMapper;
import searchall.DynamicItemFactory;
import searchall.DynamicListConsumer;
import searchall.EmptyResultsCheck;
import searchall.EmptyResultsCombiner;
import searchall.LoadingStateObserver;
import searchall.ProductEmptyStateConsumer;
import searchall.ProductItemFactory;
import searchall.ProductListConsumer;
import searchall.SearchAllResultAdapter;
import searchall.SearchAllResultHeaderState;

import searchproduct.CommentViewModel;

public final class SearchAllResultViewModel extends RefreshStateListProvider<SearchAllResultAdapter>
        implements OnRefreshStateListener {
    public final SearchAllResultHeaderState headerData;
    public final ObservableInt resultCount;
    public List<DynamicInfo> dynamicInfos;
    /**
     * Must be set before loadData; it is sent unchanged to both searchAll and searchProduct.
     */
    public String keyword;
    public ResultClickListener listener;

    public SearchAllResultViewModel(Application application) {
        // Two columns stacked vertically; the adapter is handed to the base class, which owns it
        // from here.
        super(application, new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), new SearchAllResultAdapter());
        headerData = new SearchAllResultHeaderState();
        resultCount = new ObservableInt();
        dynamicInfos = new ArrayList<>();
    }

    @Override
    public void loadData(boolean isReload, boolean isRefresh, boolean isLoadMore, int page) {
        // Kept as a raw Observable because the two map steps change the element type.
        // switchIfEmpty substitutes an empty page so the consumers, and zip on page 0, still
        // receive one item when the API emits none.
        Observable dynamicListCall = ServiceContainer.get(SearchApi.class)
                .searchAll(keyword, page, 20)
                .map(new DynamicDataMapper(this, isReload, isRefresh))
                .map(new DynamicItemFactory(this))
                .observeOn(MainScheduler.get())
                .switchIfEmpty(Observable.just(new SimplePagerListData<>()))
                .doOnNext(new DynamicListConsumer(this, isRefresh))
                .compose(createListRequest(this, this));

        // Always requests page 0 with size 10, whatever the page argument, so the header reflects
        // only the first product page. This call is built on every load but subscribed only when
        // page is 0.
        Observable productListCall = ServiceContainer.get(SearchApi.class)
                .searchProduct(keyword, 0, 10)
                .map(new ProductItemFactory(this))
                .observeOn(MainScheduler.get())
                .switchIfEmpty(Observable.just(new SimplePagerListData<>()))
                .doOnNext(new ProductListConsumer(this));

        // the first page also loads the product header
        (page == 0 ? Observable.zip(productListCall, dynamicListCall, new EmptyResultsCombiner(this)) : dynamicListCall.map(new EmptyResultsCheck(this)))
                .doOnSubscribe(new ProductEmptyStateConsumer(this, isLoadMore))
                .compose(untilDestroy())
                .subscribeOn(IoScheduler.get())
                .subscribe(new LoadingStateObserver(this));
    }

    /**
     * Returns the live list, not a copy, so callers see and can change this model's state.
     */
    public static List<DynamicInfo> getDynamicInfos(SearchAllResultViewModel model) {
        return model.dynamicInfos;
    }

    public interface ResultClickListener {
        void onResult(CommentViewModel model);
    }
}
