/*
 * Holds the observable state for a topic detail screen: cover, title, description, share and view
 * counts, and a horizontal adapter for the topic's products. loadData fetches the topic detail and
 * its first 20 products for topicId together and pairs the two responses through
 * TopicDetailSubscriber. The combined result then passes through lifecycle, result and destroy
 * transformers and reaches TopicDetailCompleteListener. bindDetail copies detailInfo into the
 * observable fields and does nothing while detailInfo is null. topicId must be assigned before
 * loadData runs.
 */
package com.velnodor.app.topic.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.ServiceContainer;
import listrefresh.OnRefreshStateListener;
import topicapi.TopicService;
import topiccallback.RetryClickListener;
import topiccallback.TopicDetailCompleteListener;
import topiccallback.TopicDetailSubscriber;
import app.util.NumberFormatter;
import com.velnodor.app.R;
import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.base.lifecycle.SimpleLiveData;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.topic.model.TopicDetailInfo;

/**
 * 话题详情数据处理
 */
public class TopicDetailActivityViewModel extends BaseViewModel implements OnRefreshStateListener {

    /**
     * Drives the loading, error and content states; its retry action is wired to this view model
     * in the constructor.
     */
    public final MultiStateLayoutViewModel stateViewModel;

    public ObservableField<String> coverUrl;
    public ObservableField<String> titleText;
    public ObservableField<String> titleDescText;
    public ObservableField<String> shareNumText;

    public ObservableField<String> viewCountText;

    public ObservableInt shareCount;

    public ObservableBoolean flagVisible;

    public TopicDetailHeaderAdapter headerAdapter;
    /**
     * A horizontal layout manager, meant to pair with headerAdapter to form a sideways row of
     * product cards.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Starts with the value false through SimpleLiveData.
     */
    public MutableLiveData<Boolean> loadingFlag;


    /**
     * Read by loadData at the moment the request is built; it is 0 until assigned.
     */
    public long topicId;

    public TopicDetailInfo detailInfo;

    public TopicDetailActivityViewModel(Application application) {
        super(application);
        coverUrl = new ObservableField<>();
        titleText = new ObservableField<>();
        titleDescText = new ObservableField<>();
        shareNumText = new ObservableField<>();
        viewCountText = new ObservableField<>();
        shareCount = new ObservableInt();
        flagVisible = new ObservableBoolean();
        headerAdapter = new TopicDetailHeaderAdapter();
        layoutManager = new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        loadingFlag = new SimpleLiveData<>(false);

        stateViewModel = new MultiStateLayoutViewModel(getAppContext());
        // The retry listener receives this view model, so a retry can go back through it.
        stateViewModel.errorRetryClick.set(new RetryClickListener(this));
    }


    @Override
    public void loadData(boolean fromFirst, boolean fromUser, boolean needReload, int offset) {
        TopicService service = ServiceContainer.get(TopicService.class);

        // zipWith waits for one result from each request and combines them; an error in either
        // request fails the combined stream. The product request asks for offset 0 and a page of
        // 20.
        service.getTopicDetail(topicId)
                .zipWith(service.getTopicProducts(topicId, 0, 20),
                        new TopicDetailSubscriber(this))
                .compose(bindLifecycle())
                .compose(createResultHelper())
                .compose(untilDestroy())
                .subscribe(new TopicDetailCompleteListener(this));


    }


    public void bindDetail() {
        if (detailInfo == null) {
            return;
        }

        coverUrl.set(this.detailInfo.cover);
        titleText.set(this.detailInfo.title);
        titleDescText.set(this.detailInfo.titleDesc);
        int shareNum = detailInfo.shareNum;
        // Zero or negative counts show an empty string instead of a number; positive counts are
        // formatted with the "%sw" pattern.
        if (shareNum > 0) {
            shareNumText.set(NumberFormatter.formatLargeNumber(shareNum, "%sw"));
        } else {
            shareNumText.set("");
        }
    }


    public void setViewCount(int views) {
        // Follows the same rule as the share count: only a positive count is formatted and placed
        // into the topic_video_count string; otherwise the text is cleared.
        if (views > 0) {
            String viewCountStr = NumberFormatter.formatLargeNumber(views, "%sw");

            viewCountText.set(getAppContext().getString(R.string.topic_video_count, viewCountStr));
        } else {
            viewCountText.set("");
        }

    }


}
