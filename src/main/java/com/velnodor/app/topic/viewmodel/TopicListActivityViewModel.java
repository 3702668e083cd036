/*
 * Backs a paged list of topics. It owns a list provider wrapping a vertical layout manager and a
 * TopicListAdapter, plus a title bar model and a count holder. loadData asks TopicService for 20
 * topics starting at the given offset. The response passes through the inherited destroy and
 * result transformers, then the list-request and paging transformers, which both receive the list
 * provider, and finally reaches TopicListSubscriber.
 */
package com.velnodor.app.topic.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ServiceContainer;
import listrefresh.OnRefreshStateListener;
import topic.TopicListAdapter;
import topicapi.TopicService;
import topiccallback.TopicListSubscriber;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.viewmodel.BaseViewModel;

public class TopicListActivityViewModel extends BaseViewModel
        implements OnRefreshStateListener {

    public RefreshStateListProvider<TopicListAdapter> listProvider;
    public TitleBarViewModel titleBarViewModel;
    public MutableLiveData<Integer> countLiveData;

    public TopicListActivityViewModel(Application application) {
        super(application);
        listProvider = new RefreshStateListProvider<>(getAppContext(), new LinearLayoutManager(getAppContext()),
                new TopicListAdapter());
        // Turns off pull-to-refresh through the adapter factory's enableRefresh flag.
        listProvider.getAdapterFactory().enableRefresh.set(false);
        titleBarViewModel = new TitleBarViewModel(getAppContext());
        // A plain MutableLiveData, so getValue returns null until a count is set.
        countLiveData = new MutableLiveData<>();
    }


    @Override
    public void loadData(boolean fromFirst, boolean fromUser, boolean needReload, int offset) {
        // needReload goes to the paging transformer; fromUser is the only flag passed to the
        // subscriber.
        ServiceContainer.get(TopicService.class)
                .getTopicList(offset, 20)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(listProvider, this))
                .compose(createPagedList(listProvider, needReload))
                .subscribe(new TopicListSubscriber(this, fromUser));
    }


}
