/*
 * Loads one user's profile through UserService and hands the result, with the caller's listener,
 * to UserLoadObserver. It also keeps a MultiStateLayoutViewModel whose error retry click is this
 * view model. loadUser stores the id and listener, so a retry click repeats the same request with
 * the loading flag on. The request is tied to the view model's lifecycle.
 */
package com.velnodor.app.user.viewmodel;

import api.UserService;
import observers.UserLoadObserver;
import observers.UserLoadingConsumer;

import app.di.ServiceContainer;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.domain.user.model.User;

public class UserFragmentViewModel extends UserBaseViewModel implements View.OnClickListener {
    public MultiStateLayoutViewModel stateViewModel;
    public long userId;
    public UserLoadListener listener;
    /**
     * 1 hides the avatar of a private profile; the user data carries no such flag, so it stays 0.
     */
    public final ObservableInt privacyState = new ObservableInt();

    public UserFragmentViewModel(Application application) {
        super(application);
        stateViewModel = new MultiStateLayoutViewModel(getApplication());
        stateViewModel.errorRetryClick.set(this);
    }

    public void loadUser(long userId, UserLoadListener listener, boolean loading) {
        // An id of 0 returns before anything is stored, leaving the previous id and listener in
        // place for retries.
        if (userId==0) return;
        this.userId = userId;
        this.listener = listener;
        ServiceContainer.get(UserService.class)
                .getUserInfo(userId)
                .compose(createResultHelper())
                .compose(bindLifecycle())
                .doOnSubscribe(new UserLoadingConsumer(this,loading))
                .subscribe(new UserLoadObserver(this, listener));
    }

    public long getUserId(){
        return userId;
    }

    @Override
    public void onClick(View v) {
        loadUser(userId, listener,true);
    }

    public interface UserLoadListener {
        void onUserLoaded(User user);
    }

}
