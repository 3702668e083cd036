/*
 * Notification settings: shows whether system notifications are on for the app, with an entry into
 * the app's system settings, and four per-type push switches stored on the server. onCreate shows
 * the system state, disables the switches and loads their server state. The static updateStatus
 * bridge is the entry for a loaded NotifySwitchStatus: it sets each switch, then attaches this
 * activity as the change listener, then enables the switches. After that, each toggle is sent with
 * saveSwitch, and NotifyToggleSubscriber receives the switch and its requested state. Coming back
 * from system settings re-checks the permission state and syncs the push state.
 */
package com.velnodor.app.user.setting;

import Qd.NotifySwitchSubscriber;
import Qd.NotifyToggleSubscriber;

import app.push.PushManager;

import api.UserService;

import app.rx.ValueHolder;

import app.di.ServiceContainer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;
import com.velnodor.base.view.switchbutton.SwitchButton;
import com.velnodor.domain.user.model.NotifySwitchStatus;

public class NotifySetActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    public TextView statusText;
    public View permissionView;

    public SwitchButton likeSwitch;
    public SwitchButton commentSwitch;
    public SwitchButton followSwitch;
    public SwitchButton sysSwitch;

    /**
     * Static bridge so code outside this class can apply a loaded NotifySwitchStatus to a given
     * activity.
     */
    public static void updateStatus(NotifySetActivity activity, NotifySwitchStatus status) {
        activity.updateStatus(status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_set_notify);
        statusText = findViewById(R.id.tv_status);
        permissionView = findViewById(R.id.fl_app_setting);

        likeSwitch = findViewById(R.id.sb_zan);
        followSwitch = findViewById(R.id.sb_follow);
        commentSwitch = findViewById(R.id.sb_comment);
        sysSwitch = findViewById(R.id.sb_msg);

        // Reads the system permission state before any server data arrives, so this part of the
        // page is right from the start.
        updateStatusView(PushManager.isNotificationEnabled(this));
        bindClicks();

        // The switches stay disabled until updateStatus has applied the server state.
        setSwitchesEnabled(false);
        loadNotifyStatus();
    }

    /**
     * 设置开关状态
     *
     * @param enable 是否激活
     */
    public final void setSwitchesEnabled(boolean enable) {
        likeSwitch.setEnableEffect(enable);
        followSwitch.setEnableEffect(enable);
        commentSwitch.setEnableEffect(enable);
        sysSwitch.setEnableEffect(enable);
    }

    public final void bindClicks() {
        findViewById(R.id.iv_center_category_back).setOnClickListener(this);
        findViewById(R.id.btn_setting_entry).setOnClickListener(this);
    }

    /**
     * 加载消息设置状态
     */
    public final void loadNotifyStatus() {
        // Bound to DESTROY, so a response that arrives after the screen closes is dropped.
        ServiceContainer.get(UserService.class).getNotifyStatus()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new NotifySwitchSubscriber(this));
    }

    public final void updateStatus(NotifySwitchStatus data) {
        // With no data, the switches stay disabled and have no listeners.
        if (data == null) return;
        likeSwitch.setChecked(data.likeSwitchStatus);
        followSwitch.setChecked(data.followSwitchStatus);
        commentSwitch.setChecked(data.commentSwitchStatus);
        sysSwitch.setChecked(data.sysSwitchStatus);

        // Listeners are attached only after the loaded values are set, so setting those values
        // does not reach onCheckedChanged and trigger saves.
        likeSwitch.setOnCheckedChangeListener(this);
        followSwitch.setOnCheckedChangeListener(this);
        commentSwitch.setOnCheckedChangeListener(this);
        sysSwitch.setOnCheckedChangeListener(this);

        setSwitchesEnabled(true);
    }

    /**
     * 更新状态
     *
     * @param enabled 通知可用状态
     */
    public final void updateStatusView(boolean enabled) {
        // When notifications are off, the permission row is visible and clickable; when they are
        // on, it is hidden and not clickable.
        permissionView.setClickable(!enabled);
        statusText.setText(enabled ? "已开启" : "已关闭");
        permissionView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * 打开应用设置
     */
    public final void openAppSettings() {
        // startActivityForResult throws ActivityNotFoundException when nothing handles the intent;
        // that exception and any other are swallowed here, so the tap does nothing.
        try {
            //跳转原生应用设置
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" URI with this app's package name opens the details page for this app.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 201);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //进入应用设置回来需要刷新页面状态
        if (requestCode == 201) {
            // Runs whatever the result code is, because the user may have changed the permission
            // before coming back.
            updateStatusView(PushManager.isNotificationEnabled(this));
            PushManager.syncPushStateWithLifecycle(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_center_category_back:
                onBackPressed();
                break;

            //打开应用通知许可
            case R.id.btn_setting_entry:
                openAppSettings();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton btn, boolean checked) {
        switch (btn.getId()) {

            case R.id.sb_follow:
                //关注推送 1，点赞推送 2，评论推送 3，系统消息通知 4
                saveSwitch(1, checked, followSwitch);
                break;

            case R.id.sb_zan:
                saveSwitch(2, checked, likeSwitch);
                break;

            case R.id.sb_comment:
                saveSwitch(3, checked, commentSwitch);
                break;

            case R.id.sb_msg:
                saveSwitch(4, checked, sysSwitch);
                break;

            default:
                break;
        }
    }

    /**
     * 修改开关
     *
     * @param type     开关类型
     * @param checked  状态
     * @param switchZ  开关
     */
    public final void saveSwitch(int type, boolean checked, SwitchButton switchZ) {
        // Bound to DESTROY; the subscriber gets the switch and the requested state so it can act
        // on the outcome.
        ServiceContainer.get(UserService.class).saveNotifySwitch(type, checked)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new NotifyToggleSubscriber(this, switchZ, checked));
    }
}
