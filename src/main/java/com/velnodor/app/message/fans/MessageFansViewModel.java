/*
 * Fetches new-fans messages a page at a time and deletes single messages, both through the
 * ApiCollection service taken from ServiceContainer. loadData maps each response with
 * FollowItemConverter, then applies the lifecycle, result, list-request and paging transformers in
 * that order before FansLoadCallback receives it. This class is passed as both the list provider
 * and the refresh-state listener to createListRequest.
 */
package com.velnodor.app.message.fans;

import api.ApiCollection;
import app.di.ServiceContainer;
import app.list.RefreshViewModel;
import fans.FansAdapter;
import fans.FansLoadCallback;
import fans.FansRemoveCallback;
import fans.FollowItemConverter;
import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

/**
 * New-fans messages, 20 a page.
 */
public final class MessageFansViewModel extends RefreshStateListProvider<FansAdapter>
        implements OnRefreshStateListener {

    public MessageFansViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new FansAdapter());
    }

    @Override
    public void loadData(boolean isFirst, boolean refresh, boolean skipLoading, int offset) {
        // offset picks the first row to fetch and 20 is the page size.
        ServiceContainer.get(ApiCollection.class).getFansMessages(offset, 20)
                .map(new FollowItemConverter(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, skipLoading))
                .subscribe(new FansLoadCallback(this, refresh));
    }

    public void deleteMessage(long msgId, int position) {
        // Only the message id goes to the server; position is carried to FansRemoveCallback, which
        // receives the outcome.
        ServiceContainer.get(ApiCollection.class).deleteMessage(msgId)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new FansRemoveCallback(this, position));
    }

    public RefreshViewModel getRefreshViewModel() {
        return getAdapterFactory();
    }
}
