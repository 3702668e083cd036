/*
 * Exposes one login call that sends a code to AccountApi and returns the UserInfoVo stream after
 * the base class's createResultHelper and untilDestroy transformers. Nothing here subscribes, so
 * the caller must.
 */
package com.velnodor.app.login.viewModel;

import io.reactivex.Observable;

import android.app.Application;

import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.login.model.UserInfoVo;

import api.AccountApi;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(Application application) {
        super(application);
    }

    public Observable<UserInfoVo> login(String code) {
        return ServiceContainer.get(AccountApi.class).login(code).compose(createResultHelper()).compose(untilDestroy());
    }

}
