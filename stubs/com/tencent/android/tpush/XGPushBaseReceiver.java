// Stand-in for the XG/TPush SDK (XGPushBaseReceiver): the push service is a host this machine lacks.
// The receiver takes the two broadcasts the manifest declares and dispatches them to the app:
// PUSH_MESSAGE (extras title, content, custom_content) is a pass-through message; FEEDBACK carries
// "feedback_type" (1 register, 2 unregister, 3 set tag, 4 delete tag, 5 set account, 6 delete account,
// 7 notification shown, 8 notification clicked), "errCode" and the matching extras (token, tag,
// account, msgId, title, content, custom_content).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String custom = intent.getStringExtra("custom_content");
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content, custom));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        int code = intent.getIntExtra("errCode", 0);
        long msgId = intent.getLongExtra("msgId", 0);
        switch (intent.getIntExtra("feedback_type", 0)) {
            case 1:
                onRegisterResult(context, code, new XGPushRegisterResult(intent.getStringExtra("token")));
                break;
            case 2:
                onUnregisterResult(context, code);
                break;
            case 3:
                onSetTagResult(context, code, intent.getStringExtra("tag"));
                break;
            case 4:
                onDeleteTagResult(context, code, intent.getStringExtra("tag"));
                break;
            case 5:
                onSetAccountResult(context, code, intent.getStringExtra("account"));
                break;
            case 6:
                onDeleteAccountResult(context, code, intent.getStringExtra("account"));
                break;
            case 7:
                onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, custom));
                break;
            case 8:
                onNotificationClickedResult(context, new XGPushClickedResult(msgId, title, content, custom));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
