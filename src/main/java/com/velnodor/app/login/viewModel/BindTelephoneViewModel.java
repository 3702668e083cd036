/*
 * Drives a phone-binding screen by sending a verification code or binding a phone number through
 * AccountApi. Each request sends the session id from UserSession, a fixed 29 and the current time,
 * passes through createResultHelper and untilDestroy, and is subscribed with an app.account
 * observer that receives this view model. sendVerifyCode and bindWithCode read the phone field, so
 * requestCodeForPhone (or a direct assignment) must set it first. setCodeTypes must also run first
 * for its values to be sent instead of 0.
 */
package com.velnodor.app.login.viewModel;

import app.session.UserSession;

import android.app.Application;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.account.BindTelephoneFollowErrorObserver;
import app.account.BindTelephoneFollowObserver;
import app.account.BindTelephoneFollowToastObserver;
import app.account.FontSwitchingTextWatcher;
import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;

import api.AccountApi;

public class BindTelephoneViewModel extends BaseViewModel {
    public int smallTextSize = 14;
    public int largeTextSize = 20;
    public String phone;
    public MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();
    public MutableLiveData<Integer> countdown = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();
    public UserSession accountHelper = UserSession.getInstance();
    public int captchaType = 0;
    public int bindType = 0;

    public BindTelephoneViewModel(Application application) {
        super(application);
    }

    /**
     * 动态设置hint和输入文字的字号
     *
     * @param view       设置的EditView
     * @param hintSize   hint的字号
     * @param normalSize 输入文字的字号
     */
    @BindingAdapter(value = {"hintSize", "normalSize"}, requireAll = false)
    public static void setHintAndNormalSize(EditText view, int hintSize, int normalSize) {
        // A new watcher is added on every call. Because requireAll is false, a layout may set only
        // one attribute, and data binding then passes 0 for the missing size.
        view.addTextChangedListener(new FontSwitchingTextWatcher(view, hintSize, normalSize));
    }

    public void bindPhone(String phone, String verifyCode) {
        // Unlike the other two requests, this one takes the phone as an argument rather than
        // reading the phone field, and it sends neither captchaType nor bindType.
        ServiceContainer.get(AccountApi.class).bindPhone(phone, verifyCode, accountHelper.getSessionId(), 29, System.currentTimeMillis()).compose(createResultHelper()).compose(untilDestroy()).subscribe(new BindTelephoneFollowErrorObserver(this));
    }

    public void sendVerifyCode() {
        ServiceContainer.get(AccountApi.class).sendVerifyCode(phone, accountHelper.getSessionId(), System.currentTimeMillis(), captchaType, 29).compose(createResultHelper()).compose(untilDestroy()).subscribe(new BindTelephoneFollowObserver(this));
    }

    public void requestCodeForPhone(String phonenumber) {
        // The number is stored so that this request and a later bindWithCode both use the same
        // phone.
        this.phone = phonenumber;
        sendVerifyCode();
    }

    public void bindWithCode(String code, String token) {
        ServiceContainer.get(AccountApi.class).bindPhoneWithCode(phone, code, token, accountHelper.getSessionId(), bindType, 29, System.currentTimeMillis()).compose(createResultHelper()).compose(untilDestroy()).subscribe(new BindTelephoneFollowToastObserver(this));
    }

    /**
     * Both values stay 0 until this runs. They are read when sendVerifyCode and bindWithCode build
     * their requests, not when they are set.
     */
    public void setCodeTypes(int captchaType, int bindType) {
        this.captchaType = captchaType;
        this.bindType = bindType;
    }
}
