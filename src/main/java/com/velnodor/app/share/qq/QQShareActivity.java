/*
 * Hosts a QQ share. onCreate passes the launching intent's extras to Tencent.shareToQQ and
 * registers itself as the listener. The SDK's answer comes back through onActivityResult and is
 * turned into onComplete, onCancel or onError calls. Each of these reports an AuthResult with code
 * 0, -2 or -5 to the channel set through setCallback, and then finishes. setCallback must run
 * before the activity starts, or the result is not reported.
 */
package com.velnodor.app.share.qq;

import sharing.AuthResult;

import app.util.AppContextHolder;

import app.share.qq.QqShareChannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.SoftReference;

public class QQShareActivity extends Activity implements IUiListener {

    /**
     * The field is static so a channel can be registered before this activity exists. The soft
     * reference lets the channel be collected; once it has been, results are dropped but the
     * activity still finishes.
     */
    public static SoftReference<QqShareChannel> callback;

    public static void setCallback(QqShareChannel shareChannel) {
        if (shareChannel != null) {
            callback = new SoftReference<>(shareChannel);
        } else {
            callback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the raw result to the Tencent SDK, which calls back one of this listener's
        // three methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onCancel() {
        // Both the reference and its referent must be present. Either check failing skips the
        // report but still closes the screen.
        if (callback != null && callback.get() != null) {
            callback.get().postResult(new AuthResult(-2, "分享取消"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onComplete(Object o) {
        if (callback != null && callback.get() != null) {
            callback.get().postResult(new AuthResult(0, "分享成功"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK instance is built from the application context, not this activity. The activity
        // itself is passed as the host for the share.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContextHolder.getContext());
        tencent.shareToQQ(this, getIntent().getExtras(), this);
    }

    @Override
    public void onError(UiError uiError) {
        if (callback != null && callback.get() != null) {
            callback.get().postResult(new AuthResult(-5, "分享失败"));
            finish();
        } else {
            finish();
        }
    }


}
