/*
 * WeChat login: sends an auth request for the snsapi_userinfo scope and turns the SDK response
 * into an AuthResult on the shared LiveData.
 */
package app.wechat;

import android.content.Context;

import sharing.AuthResult;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velnodor.app.wxapi.WXEntryActivity;

public class WeChatLoginAuth extends WeChatAuthenticator {


    /**
     * 发送微信请求鉴权
     */
    @Override
    public void doAuth(IWXAPI api, Context context) {
        final SendAuth.Req req = new SendAuth.Req();
        //获取用户信息
        req.scope = "snsapi_userinfo";
        //防CSRF攻击，第三方程序发送时用来标识其请求的唯一性，
        //后续根据state来做校验, 比如在微信SDK返回结果的Intent中解析出来
        req.state = "weixin_code";
        // If sendReq returns false, the handler is cleared and errCode -5 with an empty message is
        // posted at once.
        if (!api.sendReq(req)) {
            WXEntryActivity.setHandler(null);
            postResult(new AuthResult(-5, ""));
        }
    }

    @Override
    public void onResp(BaseResp baseResp){
        AuthResult result = new AuthResult();
        if (baseResp instanceof SendAuth.Resp){
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // The auth code travels in message; code keeps the share meaning of the result.
            result.message = resp.code;
            result.errCode = resp.errCode;
        }else {
            result.errCode = -5;
            result.message = "用户信息返回不错误";
        }
        postResult(result);
    }
}
