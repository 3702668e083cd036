/*
 * Fetches system notices a page at a time and deletes single notices through the ApiCollection
 * service taken from ServiceContainer. loadData maps each response with SysMsgItemMapper, then
 * applies the lifecycle, result, list-request and paging transformers in that order before
 * MessageLoadObserver receives it. This class is passed as both the list provider and the
 * refresh-state listener to createListRequest.
 */
package com.velnodor.app.message.inform;

import api.ApiCollection;
import app.di.ServiceContainer;
import app.list.RefreshViewModel;
import app.message.adapter.DeleteSubscriber;
import app.message.adapter.MessageLoadObserver;
import app.message.adapter.SysMsgAdapter;
import app.message.adapter.SysMsgItemMapper;
import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

/**
 * System notices, 20 a page.
 */
public final class MessageInformViewModel extends RefreshStateListProvider<SysMsgAdapter>
        implements OnRefreshStateListener {

    public MessageInformViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new SysMsgAdapter());
    }

    @Override
    public void loadData(boolean isFirst, boolean refresh, boolean skipLoading, int offset) {
        // offset picks the first row to fetch and 20 is the page size.
        ServiceContainer.get(ApiCollection.class).getInformMessages(offset, 20)
                .map(new SysMsgItemMapper(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, skipLoading))
                .subscribe(new MessageLoadObserver(this, refresh));
    }

    public void deleteMessage(long msgId, int position) {
        // Only the id is sent; position goes along to DeleteSubscriber, which receives the result.
        ServiceContainer.get(ApiCollection.class).deleteMessage(msgId)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DeleteSubscriber(this, position));
    }

    public RefreshViewModel getRefreshViewModel() {
        return getAdapterFactory();
    }
}
