package com.velnodor.app.publish.pk;

import io.reactivex.Observable;

import android.app.Application;

import androidx.annotation.NonNull;

import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.publish.model.PKTemplate;

import java.util.List;

import publish.api.PublishApi;

public class PKVM extends BaseViewModel {
    public PKVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches PK templates from the publish API and passes the result through the
     * base view model's result helper.
     */
    public Observable<List<PKTemplate>> loadTemplates() {
        PublishApi publishApi = ServiceContainer.get(PublishApi.class);
        return publishApi.fetchTemplates().compose(createResultHelper());
    }
}
