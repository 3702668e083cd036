/*
 * Requests recommendations from RecommendApi with a caller-supplied cursor and limit, then hands
 * the result to RecommendConsumer, which holds this view model; bindLifecycle ties the request to
 * its lifecycle.
 */
package com.velnodor.app.home.viewModel;

import recommendapi.RecommendApi;

import callback.RecommendConsumer;

import android.app.Application;

import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;

public class HomeTopFragmentViewModel extends BaseViewModel {

    public HomeTopFragmentViewModel(Application application) {
        super(application);
    }

    public void loadRecommend(long cursor, int limit) {
        ServiceContainer.get(RecommendApi.class)
                .fetchRecommend(cursor, limit)
                .compose(createResultHelper())
                .compose(bindLifecycle())
                .subscribe(new RecommendConsumer(this));
    }
}
