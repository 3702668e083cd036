// Stand-in for the old Weibo share SDK (WbShareHandler): the Weibo app is a host this machine lacks.
// shareMessage sends the message to the Weibo app (package com.sina.weibo) as an ACTION_SEND intent
// for result; its reply (or a test playing Weibo) carries "errCode": 0 success, 1 cancel, else fail.
// Without a Weibo app the share fails at once through the activity's WbShareCallback.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final int REQUEST_SHARE = 765;

    public final Activity activity;
    public boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE);
        if (message.textObject != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        }
        if (message.imageObject != null) {
            intent.putExtra("imagePath", message.imageObject.imagePath);
        }
        if (message.videoSourceObject != null) {
            intent.putExtra(Intent.EXTRA_STREAM, message.videoSourceObject.videoPath);
        }
        if (!registered || intent.resolveActivity(activity.getPackageManager()) == null) {
            if (activity instanceof WbShareCallback) {
                ((WbShareCallback) activity).onWbShareFail();
            }
            return;
        }
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        int errCode = data == null ? 1 : data.getIntExtra("errCode", 2);
        if (errCode == 0) {
            callback.onWbShareSuccess();
        } else if (errCode == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
