/*
 * Holds a user's profile as data binding observables, so bound views refresh whenever a value is
 * set; subclasses fill them from a User or from other sources.
 */
package com.velnodor.app.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.user.model.User;

public class UserBaseViewModel extends BaseViewModel {
    /**
     * Each field starts unset until bindUser or a subclass sets it: object fields hold null, int
     * fields 0 and followBehavior false.
     */
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableInt gender = new ObservableInt();
    public ObservableInt praiseNum = new ObservableInt();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableInt dynamicNum = new ObservableInt();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableInt followNum = new ObservableInt();
    public ObservableInt fansNum = new ObservableInt();
    public ObservableInt filmNum = new ObservableInt();
    public ObservableBoolean followBehavior = new ObservableBoolean();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableInt userType = new ObservableInt();
    public ObservableInt authStatus = new ObservableInt();

    public UserBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Sets all fourteen observables, so a second call leaves nothing behind from the first user. A
     * null user fails with a NullPointerException on the first field read.
     */
    public void bindUser(User user) {
        nickName.set(user.nickName);
        avatarUrl.set(user.avatarUrl);
        gender.set(user.gender);
        praiseNum.set(user.praiseNum);
        signature.set(user.signature);
        dynamicNum.set(user.dynamicNum);
        likeNum.set(user.likeNum);
        followNum.set(user.followNum);
        fansNum.set(user.fansNum);
        filmNum.set(user.filmNum);
        followBehavior.set(user.followBehavior);
        address.set(user.address);
        userType.set(user.userType);
        authStatus.set(user.authStatus);
    }
}
