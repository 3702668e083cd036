/*
 * Loads one stem's detail from AwesomeApi as SimpleData wrapping DynamicInfo, with the request
 * bound to this view model's lifetime and then passed through the base result helper.
 */
package com.velnodor.app.awesome.viewmodel;

import api.AwesomeApi;

import io.reactivex.Observable;

import android.app.Application;

import androidx.annotation.NonNull;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.di.ServiceContainer;

public class AwesomeDetailViewModel extends BaseViewModel {
    public AwesomeApi detailApi = ServiceContainer.get(AwesomeApi.class);

    public AwesomeDetailViewModel(@NonNull Application app) {
        super(app);
    }
    public Observable<SimpleData<DynamicInfo>> loadDetail(long stemId){
        return detailApi.getDetail(stemId)
                .compose(untilDestroy())
                .compose(createResultHelper());
    }
}
