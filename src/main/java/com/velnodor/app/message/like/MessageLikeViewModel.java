/*
 * Supplies the like-message list: each load requests a page of 20 from the API at the given
 * offset, converts the results into list items and hands them to LoadLikeListSubscriber.
 * removeMessage asks the server to delete one message and reports back to DeleteLikeSubscriber
 * with the row position.
 */
package com.velnodor.app.message.like;

import api.ApiCollection;
import app.di.ServiceContainer;
import listrefresh.OnRefreshStateListener;

import ItemViewModels.DeleteLikeSubscriber;
import ItemViewModels.LikeItemConverter;
import ItemViewModels.LikeMsgAdapter;
import ItemViewModels.LoadLikeListSubscriber;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

public final class MessageLikeViewModel
    extends RefreshStateListProvider<LikeMsgAdapter>
    implements OnRefreshStateListener {

  public MessageLikeViewModel(Application application) {
    super(application, new LinearLayoutManager(application), new LikeMsgAdapter());
  }

  @Override
  public void loadData(boolean isFirst, boolean loadMore, boolean refresh, int offset) {
    ApiCollection api = ServiceContainer.get(ApiCollection.class);
    // The transformers run in order: convert, bind to the view model's lifetime, unwrap the
    // result, track request state, then feed the paged list, which receives the refresh flag.
    api.getLikeMessages(offset, 20)
       .map(new LikeItemConverter(this))
       .compose(untilDestroy())
       .compose(createResultHelper())
       .compose(createListRequest(this, this))
       .compose(createPagedList(this, refresh))
       .subscribe(new LoadLikeListSubscriber(this, loadMore));
  }

  public void removeMessage(long msgId, int position) {
    ServiceContainer.get(ApiCollection.class)
                    .deleteLikeMessage(msgId)
                    .compose(untilDestroy())
                    .compose(createResultHelper())
                    .subscribe(new DeleteLikeSubscriber(this, position));
  }
}
