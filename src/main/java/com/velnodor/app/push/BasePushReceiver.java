/*
 * Receives Tencent XG push callbacks. Results for registration, tags and accounts are accepted and
 * ignored. A clicked notification's custom content is parsed with Gson into a PushModel, and its
 * url is opened through DeepLinkRouter. A notification being shown and a pass-through text message
 * both post a data-less signal on the "push_text_message" LiveDataBus channel, so observers of
 * that key can react.
 */
package com.velnodor.app.push;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.google.gson.Gson;

import router.DeepLinkRouter;

/**
 * 该类用来接收信鸽推送的通知和消息
 * 收到的通知和消息到达 App 时，SDK 会回调该类的如下方法：
 * 1) 在 App 运行时收到消息：SDK 会回调 onTextMessage 方法
 * 2) 在 App 运行时收到通知： SDK 会回调 onNotificationShowedResult 方法
 * 3) 用户点击推送消息： SDK 会回调 onNotificationClickedResult 方法
 */
public class BasePushReceiver extends XGPushBaseReceiver {

    // 反注册的回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    // 设置标签的回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    // 删除标签的回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    /**
     * The account-binding result is ignored, like the other registration, tag and account
     * callbacks in this receiver.
     */
    @Override
    public void onSetAccountResult(Context context, int code, String account) {
    }

    // 删除账号的回调
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
    }

    // 注册的回调
    @Override
    public void onRegisterResult(Context context, int code, XGPushRegisterResult result) {
    }

    /**
     * 通知被点击后回调
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult result) {
        // result must not be null, or toString throws.
        Log.i("AppPush", "onNotificationClickedResult: " + result.toString());
        // 自定义内容即推送消息实体(PushModel),点击后打开它的 url 路由
        PushModel model = new Gson().fromJson(result.getCustomContent(), PushModel.class);
        // Gson returns null for null custom content, so a click without a payload opens nothing
        // instead of throwing.
        if (model != null) DeepLinkRouter.route(model.url).open();
    }

    /***
     * 通知在通知栏展示后回调该接口
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult result) {
        // The posted Object carries no data. onTextMessage uses the same channel key, so observers
        // cannot tell a shown notification from a pass-through message.
        Log.i("AppPush", "onNotificationShowedResult: " + result.toString());
        // 当推送消息推送过来，广播一个消息
        LiveDataBus.get().with("push_text_message", Object.class).setValue(new Object());
    }

    /**
     * 透传消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        Log.i("AppPush", "onTextMessage: " + message.toString());
        // 当推送消息推送过来，广播一个消息
        LiveDataBus.get().with("push_text_message", Object.class).setValue(new Object());
    }
}
