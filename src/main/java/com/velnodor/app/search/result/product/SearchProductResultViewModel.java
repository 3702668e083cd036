/*
 * Loads product search results for the current keyword into a vertical list, 20 per page, using
 * one request chain. Each response is mapped by ProductResultMapper and then passed through the
 * base class's lifecycle, result, list-request and paging transformers in that order.
 * ProductResultConsumer finally receives the items together with the showWaitDialog flag.
 */
package com.velnodor.app.search.result.product;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import app.di.ServiceContainer;
import api.SearchApi;

import listrefresh.OnRefreshStateListener;

import com.velnodor.app.publish.bottomsearch.adapter.FilmItemAdapter;
import productresult.ProductResultConsumer;
import productresult.ProductResultMapper;

public final class SearchProductResultViewModel extends RefreshStateListProvider<FilmItemAdapter>
        implements OnRefreshStateListener {
    /**
     * Observable copy meant for bindings; loadData reads only the plain keyword field below, so
     * both must be set when the keyword changes.
     */
    public final ObservableField<String> keywordField;
    public String keyword;

    public SearchProductResultViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new FilmItemAdapter());
        keywordField = new ObservableField<>();
    }

    @Override
    public void loadData(boolean fetchMore, boolean showWaitDialog, boolean isLoadMore, int page) {
        // The page argument goes straight to the API, while isLoadMore is given only to
        // createPagedList.
        ServiceContainer.get(SearchApi.class)
                .searchProduct(keyword, page, 20)
                .map(new ProductResultMapper(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, isLoadMore))
                .subscribe(new ProductResultConsumer(this, showWaitDialog));
    }
}
