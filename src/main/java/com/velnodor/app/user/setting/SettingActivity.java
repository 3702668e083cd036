/*
 * Main settings screen. initViews sets the visibility of the account and find buttons and binds
 * every row to onClick, which opens the account or notification screens, web pages or the logout
 * dialog. Red-point sync from DataSyncHelper is observed with SettingVisibilityObserver. Logout is
 * blocked while PublishHelper reports an upload in progress: the dialog then only offers
 * HomeNavigateListener or a dismiss. Otherwise, confirming logs out through the push manager,
 * clears drafts and opens MainActivity on tab 0.
 */
package com.velnodor.app.user.setting;

import Qd.SettingVisibilityObserver;
import Qd.HomeNavigateListener;
import Qd.DismissListener;

import app.publish.entry.PublishHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velnodor.app.R;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.base.activity.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import app.push.config.PushManagerHolder;

import app.navigation2.WebUrls;

import navigator.ActivityNavigator;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public final void initViews() {
        // The bind-account button is hidden, but it still gets a click listener below and is
        // handled in onClick.
        findViewById(R.id.btn_bind_account).setVisibility(View.GONE);
        // The find button is shown only when no phone is bound; TextUtils.isEmpty treats null and
        // "" the same.
        findViewById(R.id.btn_find).setVisibility(TextUtils.isEmpty(PushManagerHolder.getInstance().getPushManager().getPhone()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_bind_account).setOnClickListener(this);
        findViewById(R.id.iv_center_category_back).setOnClickListener(this);
        findViewById(R.id.btn_clear_cache).setOnClickListener(this);
        findViewById(R.id.btn_push_msg).setOnClickListener(this);
        findViewById(R.id.btn_user_protocol).setOnClickListener(this);
        findViewById(R.id.btn_privacy).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.btn_setting_entry).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_setting);
        // Views are set up before the red-point observer is registered.
        initViews();

        //监听红点同步
        observeRedPoint();
    }

    /**
     * 观察红点同步
     */
    public final void observeRedPoint() {
        DataSyncHelper.observeRedPointSync(this, new SettingVisibilityObserver(this));
    }

    /**
     * 显示退出登录弹窗
     */
    public final void showLogoutDialog() {
        // The upload check runs each time the dialog opens, so the choice reflects the state at
        // the moment of the tap.
        if (PublishHelper.isUploading()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.settings_alert_dialog);
            builder.setTitle("悦享");
            builder.setMessage("有视频正在上传中,不可退出");
            builder.setPositiveButton("查看上传进度", new HomeNavigateListener(this));
            // A null listener means the negative button only closes the dialog.
            builder.setNegativeButton("我知道了", null);
            builder.create().show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.settings_alert_dialog);
            builder.setTitle("悦享");
            builder.setMessage("是否退出登录");
            builder.setPositiveButton("确定", (dialog, which) -> {
                // Logout runs first, then drafts are cleared, then MainActivity is opened on tab
                // 0.
                PushManagerHolder.getInstance().getPushManager().logout();
                PublishHelper.clearDrafts();
                MainActivity.startWithTab(this, 0);
            });
            // Unlike the upload dialog, cancel here is handled by DismissListener, which is given
            // this activity.
            builder.setNegativeButton("取消", new DismissListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_entry:
                // btn_setting_entry opens the account settings screen, which has its own phone and
                // red-point handling.
                startActivity(new Intent(this, AccountSetActivity.class));
                break;

            case R.id.btn_push_msg:
                startActivity(new Intent(this, NotifySetActivity.class));
                break;
            case R.id.btn_clear_cache:
                // The success toast is shown directly on tap.
                Toast.makeText(this, "缓存清理成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_center_category_back:
                onBackPressed();
                break;

            case R.id.btn_user_protocol:
                // Both legal pages open through WebUrls, each with its own URL.
                WebUrls.openWebPage(WebUrls.userAgreementUrl());
                break;
            case R.id.btn_privacy:
                WebUrls.openWebPage(WebUrls.privacyPolicyUrl());
                break;
            case R.id.btn_bind_account:
                // Opens the page through ActivityNavigator with this activity as context.
                ActivityNavigator.openPage(this);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }
}
