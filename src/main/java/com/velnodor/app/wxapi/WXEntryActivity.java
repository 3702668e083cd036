/*
 * Passes each incoming intent, whether from creation or a new intent, to the WeChatAuthenticator
 * registered statically, then clears that handler and finishes, so one handler serves one intent.
 */
package com.velnodor.app.wxapi;

import app.wechat.WeChatAuthenticator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXEntryActivity extends Activity {

    public static WeChatAuthenticator handler;

    public static void setHandler(WeChatAuthenticator handler) {
        WXEntryActivity.handler = handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (null != handler) {
            handler.handleIntent(intent);
        }
        // Cleared even when already null, so a later intent that arrives without a new setHandler
        // call is dropped.
        handler = null;
        finish();
    }
}
