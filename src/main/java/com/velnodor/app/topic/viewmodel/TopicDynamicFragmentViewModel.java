/*
 * Loads pages of dynamic posts for one topic, 20 per page, with a sort mode that can be switched.
 * Each response is mapped through DynamicRequestSubscriber and DynamicInfoMapper. It then passes
 * the inherited destroy, result, list-request and paging transformers before
 * DynamicResultSubscriber receives it. topicId and sortMode are both read when the request is
 * built, so they must be set beforehand.
 */
package com.velnodor.app.topic.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.di.ServiceContainer;
import app.dynamic.DynamicInfoMapper;
import dynamicapi.DynamicService;
import listrefresh.OnRefreshStateListener;
import topiccallback.DynamicRequestSubscriber;
import topiccallback.DynamicResultSubscriber;
import com.velnodor.app.product.dynamic.DynamicFragmentViewModel;
import com.velnodor.base.lifecycle.SimpleLiveData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.ArrayList;
import java.util.List;

public class TopicDynamicFragmentViewModel extends DynamicFragmentViewModel implements OnRefreshStateListener {

    public List<DynamicInfo> dynamicList;

    /**
     * Sent with every request; it stays 0 until changeSortMode assigns a different value.
     */
    public int sortMode = 0;

    public long topicId;

    /**
     * Starts holding 0 through SimpleLiveData.
     */
    public MutableLiveData<Integer> countLiveData;

    public TopicDynamicFragmentViewModel(Application application) {
        super(application);
        dynamicList = new ArrayList<>();
        countLiveData = new SimpleLiveData<>(0);
    }


    @Override
    public void loadData(boolean fromFirst,
                               boolean fromUser,
                               boolean needReload,
                               int offset) {

        DynamicService service = ServiceContainer.get(DynamicService.class);

        // The offset is passed through unchanged and the page size is fixed at 20. fromFirst and
        // fromUser are forwarded to both the request mapper and the result subscriber.
        service.getTopicDynamics(topicId, sortMode, offset, 20)
                .map(new DynamicRequestSubscriber(this, fromFirst, fromUser))
                .map(new DynamicInfoMapper())
                .compose(untilDestroy())
                .compose(createResultHelper())
                .compose(createListRequest(this, this))
                .compose(createPagedList(this, needReload))
                .subscribe(new DynamicResultSubscriber(this, fromFirst, fromUser));

    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }


    public void changeSortMode(boolean forceUpdate, int mode) {
        // A request is sent only when the mode actually changes or forceUpdate is set. The reload
        // always starts at offset 0 with fromUser true and fromFirst equal to forceUpdate.
        // Example: calling with (false, 1) while sortMode is already 1 does nothing.
        if (forceUpdate || sortMode != mode) {
            // Assigned before the request because loadData reads sortMode.
            sortMode = mode;
            loadData(forceUpdate, true, false, 0);
        }
    }


}
