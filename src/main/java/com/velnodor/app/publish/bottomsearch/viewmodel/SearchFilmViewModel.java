/*
 * Serves film search results as a one-column paged list, and is itself the list provider, with a
 * FilmItemAdapter. Each loadData asks SearchApi for one page of 20 matches, maps the response
 * through FilmSearchConverter, applies the base class's lifecycle, result, list-request and paging
 * steps in that order, and hands the outcome and the reset flag to SearchFilmObserver.
 */
package com.velnodor.app.publish.bottomsearch.viewmodel;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ServiceContainer;

import com.velnodor.app.publish.bottomsearch.adapter.FilmItemAdapter;
import adapter.FilmSearchConverter;
import adapter.SearchFilmObserver;
import api.SearchApi;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import listrefresh.OnRefreshStateListener;

@SuppressWarnings("WrongConstant")
public class SearchFilmViewModel extends RefreshStateListProvider<FilmItemAdapter>
        implements OnRefreshStateListener {


    /**
     * Read on every loadData and passed as-is to the search, so set it before loading; null is
     * not checked here.
     */
    public String keyword;

    public SearchFilmViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new FilmItemAdapter());
    }


    @Override
    public void loadData(boolean init, boolean reset, boolean first, final int pageNo) {
        // pageNo goes to the search unchanged; the page size is fixed at 20 here.
        ServiceContainer.get(SearchApi.class)
                .searchProduct(keyword, pageNo, 20)
                .map(new FilmSearchConverter(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this,this))
                .compose(createPagedList(this, first))
                .subscribe(new SearchFilmObserver(this, reset));
    }
}
