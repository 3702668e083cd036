/*
 * Backs a paged video screen: it owns a list adapter, a layout manager, a page index and the
 * AwesomeApi client, and turns like, unlike and share-link requests into Observables. Each request
 * is tied to this view model's lifetime by untilDestroy before the base class's result helper is
 * applied.
 */
package com.velnodor.app.awesome.ui.fragment;

import api.AwesomeApi;

import io.reactivex.Observable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.awesome.video.SnsSuccessFilter;
import app.di.ServiceContainer;
import app.dynamic.ui.DynamicListAdapter;
import com.velnodor.app.awesome.ui.custom.VideoPageLayoutManger;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.sns.model.SnsSuccessModel;

public class VideoPageViewModel extends BaseViewModel{
    public DynamicListAdapter repository;
    public VideoPageLayoutManger layoutManager;
    /**
     * Starts at 0, so observers receive page 0 before anything changes it.
     */
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);
    public AwesomeApi videoApi = ServiceContainer.get(AwesomeApi.class);

    public VideoPageViewModel(@NonNull Application app) {
        super(app);
        repository = new DynamicListAdapter(app);
        layoutManager = new VideoPageLayoutManger(app);
    }

    public Observable<SnsSuccessModel> setVideoLike(long videoId, int likeType){
        return videoApi.likeVideo(videoId, likeType)
                .compose(untilDestroy())
                .compose(createResultHelper());
    }
    public Observable<SnsSuccessModel> cancelVideoLike(long videoId, int likeType){
        return videoApi.cancelLike(videoId, likeType)
                .compose(untilDestroy())
                .compose(createResultHelper());
    }
    /**
     * Unlike the like calls, the response first passes SnsSuccessFilter, built with this view
     * model and the share channel; items it rejects never reach the subscriber.
     */
    public Observable<SnsSuccessModel> requestVideoUrl(long videoId, String shareChanel) {
        return videoApi.getVideoUrl(videoId)
                .filter(new SnsSuccessFilter(this, shareChanel))
                .compose(untilDestroy())
                .compose(createResultHelper());
    }

    public DynamicListAdapter getRepository() {
        return repository;
    }

    public VideoPageLayoutManger getLayoutManager() {
        return layoutManager;
    }

    public MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

}
