package com.velnodor.app.publish.pk;

import api.ApiCall;

import android.app.Application;

import androidx.annotation.NonNull;

import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.publish.model.PKTemplate;

import java.util.List;

import template.TemplateService;

public class PKVM extends BaseViewModel {
    public PKVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches PK templates from the registered TemplateService and passes the result through the
     * base view model's result helper.
     */
    public ApiCall<List<PKTemplate>> loadTemplates() {
        TemplateService templateService = ServiceContainer.get(TemplateService.class);
        return templateService.templates().then(createResultHelper());
    }
}
