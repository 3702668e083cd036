/*
 * Lists topics one per row: a blank keyword shows the general topic list from TopicService, any
 * other keyword shows matches from TopicSearchService. Both paths ask for 20 per page and pass the
 * result, with the reset flag, to their own observer. Set keyword through setKeyword or the public
 * field before loading, since loadData reads it on each call.
 */
package com.velnodor.app.publish.bottomsearch.viewmodel;

import listrefresh.OnRefreshStateListener;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ServiceContainer;

import adapter.SearchTopicHotObserver;
import adapter.SearchTopicResultObserver;
import adapter.TopicHotAdapter;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.domain.search.TopicSearchService;

import topicapi.TopicService;

@SuppressWarnings("WrongConstant")
public class SearchTopicViewModel extends RefreshStateListProvider<TopicHotAdapter>
        implements OnRefreshStateListener {

    public String keyword;

    /**
     * Stored by setTap; loadData does not read it.
     */
    public Tap tap;
    public SearchTopicViewModel(Application application) {
        super(application, new LinearLayoutManager(application), new TopicHotAdapter());
    }

    public void setTap(Tap tap) {
        this.tap = tap;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void loadData(boolean init, boolean reset, boolean hasNetwork, final int pageNo) {
        // TextUtils.isEmpty covers null and the empty string and trim covers spaces, so "  " loads
        // the general list while " cat " is sent to the search untrimmed.
        if (TextUtils.isEmpty(keyword) || keyword.trim().isEmpty()) {

            ServiceContainer.get(TopicService.class)
                    .getTopicList(pageNo, 20)
                    .compose(untilDestroy())
                    .compose(createResultHelper())
                    .compose(createListRequest(this,this::loadData))
                    .compose(createPagedList(this, hasNetwork))
                    .subscribe(new SearchTopicHotObserver(this, reset));
        } else {

            ServiceContainer.get(TopicSearchService.class)
                    .searchTopics(keyword, pageNo, 20)
                    .compose(untilDestroy())
                    .compose(createPagedList(this, hasNetwork))
                    .compose(createResultHelper())
                    .compose(createListRequest(this,this::loadData))
                    .subscribe(new SearchTopicResultObserver(this, reset));


        }
    }
}
