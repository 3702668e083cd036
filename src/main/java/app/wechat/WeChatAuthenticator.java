/*
 * Base for WeChat login and sharing: it creates and registers the IWXAPI lazily, routes WeChat
 * callbacks to itself and reports outcomes through a single LiveData. start registers the API,
 * installs this object as the handler of WXEntryActivity, then runs the subclass's doAuth. doAuth
 * either posts a result at once or leaves it to onResp when the response comes back.
 */
package app.wechat;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.share.AuthProvider;
import sharing.AuthResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnodor.app.wxapi.WXEntryActivity;

/**
 * 微信客户端登陆鉴权
 */
public class WeChatAuthenticator implements AuthProvider, IWXAPIEventHandler{

    //IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api = null;
    /**
     * start returns this same instance, so observers see every result posted here, from a failed
     * send as well as from the callback.
     */
    public MutableLiveData<AuthResult> resultLiveData = new MutableLiveData<>();

    public final LiveData<AuthResult> start(Context context) {

        ensureApiRegistered(context);

        // Set before doAuth so that a response arriving through WXEntryActivity reaches this
        // instance's onResp.
        WXEntryActivity.setHandler(this);
        doAuth(api, context);
        return resultLiveData;
    }

    public final boolean isInstalled(Context context){
        ensureApiRegistered(context);

        return api.isWXAppInstalled();
    }
    /**
     * Later calls reuse the first API instance, so only the first Context passed is used to create
     * it.
     */
    public void ensureApiRegistered(Context context){
        if (api != null)return;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void doAuth(IWXAPI api, Context context){
        // 由子类实现
        throw new NullPointerException();
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * api must already exist, which means start or isInstalled has already run on this instance.
     */
    public void handleIntent(Intent intent){
        api.handleIntent(intent, this);
    }
    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void postResult(AuthResult result){
        resultLiveData.setValue(result);
    }
    public String getName(){
        return "微信";
    }
}
