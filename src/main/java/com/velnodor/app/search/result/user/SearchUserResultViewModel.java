/*
 * Loads user search results for the keyword into a vertical list, 20 per page. It uses the same
 * chain of base-class transformers as the product results model, mapping items with UserItemMapper
 * and handing them to UserResultConsumer along with showWaitDialog.
 */
package com.velnodor.app.search.result.user;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import app.di.ServiceContainer;
import api.SearchApi;

import listrefresh.OnRefreshStateListener;

import app.search.user.UserItemMapper;
import app.search.user.UserResultAdapter;
import app.search.user.UserResultConsumer;

public final class SearchUserResultViewModel extends RefreshStateListProvider<UserResultAdapter>
        implements OnRefreshStateListener {
    /**
     * Must be set before loadData; it is passed to searchUser unchanged.
     */
    public String keyword;

    public SearchUserResultViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new UserResultAdapter());
    }

    @Override
    public void loadData(boolean fetchMore, boolean showWaitDialog, boolean isLoadMore, int page) {
        ServiceContainer.get(SearchApi.class)
                .searchUser(keyword, page, 20)
                .map(new UserItemMapper(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, isLoadMore))
                .subscribe(new UserResultConsumer(this, showWaitDialog));
    }
}
