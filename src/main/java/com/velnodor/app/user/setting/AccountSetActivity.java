/*
 * Account settings: shows the user id from UserSession and the phone binding state taken from the
 * push manager. loadPhoneStatus shows either a bind prompt or the masked phone, and records
 * bindState, which the bind button passes to BindTelephoneActivity. Phone changes ("phone_change")
 * and red-point updates from DataSyncHelper are observed through the bus, with this activity
 * passed to each observer.
 */
package com.velnodor.app.user.setting;

import Qd.BoundAccountObserver;

import Qd.SyncVisibilityObserver;

import app.push.TextFormatUtils;

import app.session.UserSession;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.app.login.ui.activity.BindTelephoneActivity;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.base.activity.BaseActivity;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.push.config.PushManagerHolder;

public class AccountSetActivity extends BaseActivity implements View.OnClickListener {

    public TextView idText;
    public TextView phoneView;

    /**
     * 1 when no phone is bound and 2 when one is; set only by loadPhoneStatus and read by the bind
     * button.
     */
    public int bindState;

    /**
     * Static accessor that lets observers outside this class update the phone text.
     */
    public static TextView getPhoneView(AccountSetActivity activity) {
        return activity.phoneView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_set_account);
        idText = findViewById(R.id.tv_id);
        phoneView = findViewById(R.id.tv_mobile);

        idText.setText(String.valueOf(UserSession.getInstance().getUserId()));
        // Must run after phoneView is found just above, because loadPhoneStatus writes into it.
        loadPhoneStatus();
        //观察手机号码变化
        observePhoneChange();
        observeDataSync();
        findViewById(R.id.btn_bind_phone).setOnClickListener(this);
        findViewById(R.id.iv_center_category_back).setOnClickListener(this);
        // The find button is shown only when no phone is bound, using the same empty check as
        // loadPhoneStatus.
        findViewById(R.id.btn_find).setVisibility(TextUtils.isEmpty(PushManagerHolder.getInstance().getPushManager().getPhone()) ? View.VISIBLE : View.GONE);
    }

    public final void loadPhoneStatus() {
        String phone = PushManagerHolder.getInstance().getPushManager().getPhone();
        String btnText;

        // TextUtils.isEmpty treats both null and "" as no phone, so either one gives the bind
        // prompt and state 1.
        if (TextUtils.isEmpty(phone)) {
            btnText = "去绑定";
            bindState = 1;
        } else {
            // A bound phone is shown masked by TextFormatUtils, not in full.
            btnText = TextFormatUtils.maskPhone(phone);
            bindState = 2;
        }
        phoneView.setText(btnText);
    }

    /**
     * 观察手机号码变化
     */
    public final void observePhoneChange() {
        LiveDataBus.get().with("phone_change", Boolean.class).observe(this, new BoundAccountObserver(this));
    }

    /**
     * 观察红点同步
     */
    public final void observeDataSync() {
        DataSyncHelper.observeRedPointSync(this, new SyncVisibilityObserver(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转绑定手机页面
            case R.id.btn_bind_phone:
                // Passes the current bindState, so the bind screen knows whether a phone is
                // already bound.
                BindTelephoneActivity.start(this, bindState);
                break;

            case R.id.iv_center_category_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
