/*
 * Hosts a QZone share. onCreate passes the launching intent's extras to Tencent.shareToQzone and
 * registers itself as the listener. The SDK's answer is routed through onActivityResult into
 * onComplete, onCancel or onError. Each of these reports an AuthResult with code 0, -2 or -5 to
 * the ShareResultListener set through setCallback, and then finishes. The listener must be
 * registered before launch for the result to reach it.
 */
package com.velnodor.app.share.qzone;

import sharing.AuthResult;

import app.util.AppContextHolder;

import qzoneshare.ShareResultListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.SoftReference;

public class QZoneShareActivity extends Activity implements IUiListener {

    /**
     * The field is static so the listener can be set before the activity is created. The soft
     * reference may be cleared by the collector, in which case no result is delivered.
     */
    public static SoftReference<ShareResultListener> callback;

    public static void setCallback(ShareResultListener shareChannel) {
        if (shareChannel != null) {
            callback = new SoftReference<>(shareChannel);
        } else {
            callback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Tencent SDK, which then calls one of the IUiListener methods on
        // this activity.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onCancel() {
        // The report is skipped when no listener was set or it was collected; the activity
        // finishes either way.
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(-2, "分享取消"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onComplete(Object o) {
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(0, "分享成功"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContextHolder.getContext());
        tencent.shareToQzone(this, getIntent().getExtras(), this);
    }

    @Override
    public void onError(UiError uiError) {
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(-5, "分享失败"));
            finish();
        } else {
            finish();
        }
    }


}
