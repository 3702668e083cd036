/*
 * Loads comment and reply messages page by page into a MessageAdapter shown with a vertical
 * LinearLayoutManager, deletes single messages and marks all messages as read. Both requests take
 * the ApiCollection from ServiceContainer and compose untilDestroy and the result helper before
 * subscribing.
 */
package com.velnodor.app.message;

import api.ApiCollection;
import app.di.ServiceContainer;
import app.list.RefreshViewModel;
import app.message.ui.DeleteSubscriber;
import app.message.ui.MessageAdapter;
import app.message.ui.MessageItemMapper;
import app.message.ui.MessageLoadSubscriber;
import listrefresh.OnRefreshStateListener;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

/**
 * Comment and reply messages of the Messages tab, 20 a page.
 */
public final class MessageFragmentViewModel extends RefreshStateListProvider<MessageAdapter>
        implements OnRefreshStateListener {

    public MessageFragmentViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new MessageAdapter());
    }

    /**
     * offset is the first item to fetch, so the third page starts at 40; skipLoading goes to
     * createPagedList and refresh goes to the subscriber.
     */
    @Override
    public void loadData(boolean isFirst, boolean refresh, boolean skipLoading, int offset) {
        // The transformers apply in the order composed: rows are mapped before the lifetime,
        // result, list-request and paging steps see them.
        ServiceContainer.get(ApiCollection.class).getCommentMessages(offset, 20)
                .map(new MessageItemMapper(this))
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, skipLoading))
                .subscribe(new MessageLoadSubscriber(this, refresh));
    }

    /**
     * position goes to DeleteSubscriber along with this view model.
     */
    public void deleteMessage(long msgId, int position) {
        ServiceContainer.get(ApiCollection.class).deleteMessage(msgId)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DeleteSubscriber(this, position));
    }

    public RecyclerView.LayoutManager getRecyclerExtra() {
        return getLayoutManager();
    }

    /**
     * Exposes getAdapterFactory under the RefreshViewModel type.
     */
    public RefreshViewModel getRefreshViewModel() {
        return getAdapterFactory();
    }

    /**
     * The header's "all read" button: every kind is marked read, and the rows follow through the
     * mark-as-read observer.
     */
    public void allRead(View view) {
        MessageRedDotHelper.getInstance().markAsRead(MessageRedDotHelper.MessageType.ALL);
    }
}
