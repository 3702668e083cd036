/*
 * Builds and sends WeChat share messages for text, image, video, web page and mini program scenes,
 * configured through chained with* setters and started with start. doAuth checks the title,
 * webpageUrl and installation. It then either sends at once or first loads a 250x250 thumbnail
 * through ShareImageTarget, which calls sendRequest when the load ends. buildRequest turns the
 * scene code into a media object and a session or timeline target, and sendRequest posts an
 * AuthResult that only tells whether sendReq accepted the request.
 */
package app.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import sharing.AuthResult;
import app.glide.wrapper.ImageLoader;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享
 */
public class WeChatShareBuilder extends WeChatAuthenticator{

    //默认分享类型: 微信聊天界面-链接
    public int scene = 7;
    //标题
    public String title = "";
    //描述
    public String description = "";
    //缩略图
    public Bitmap thumbnail;
    //图片路径
    public String imagePath;
    //图片url
    public String imageUrl;
    //视频地址
    public String videoUrl;
    //网页url
    public String webpageUrl;
    //开发者所拥有的小程序的原始id
    public String userName;
    //拉起的小程序页面的路径 小程序专用
    public String miniProgramPath;

    @Override
    public void doAuth(IWXAPI api, Context context) {
        // validate returns true when a check fails, so a true result ends the share after its
        // toast and posts no result.
        if (validate(context)) return;
        // Without imageUrl the share still goes out, only without a newly loaded thumbnail.
        if (TextUtils.isEmpty(imageUrl)){
            Toast.makeText(context, "图片url为空", Toast.LENGTH_SHORT).show();
            sendRequest(api);
        }else{
            loadThumbAndShare(api, context);
        }
    }

    public final boolean validate(Context context) {
        // The title and webpageUrl are required for every scene, including text, image and mini
        // program shares.
        if (TextUtils.isEmpty(title)){
            Toast.makeText(context, getName()+"标题为空!", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(webpageUrl)){
            Toast.makeText(context, getName()+"url为空!", Toast.LENGTH_SHORT).show();
            return true;
        }
        // Checked last, so missing fields are reported even when WeChat is not installed.
        if (!isInstalled(context)){
            Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    public final void loadThumbAndShare(IWXAPI api, Context context) {
        // The bitmap is requested at 250 by 250 before it reaches ShareImageTarget.
        ImageLoader.with(context).asBitmap().load(imageUrl)
                .override(250,250)
            .into(new ShareImageTarget(this, api, context));
    }

    public final void sendRequest(IWXAPI api) {
        // With no API nothing is sent and no result is posted, so observers of start receive no
        // value.
        if (api == null)return;
        boolean result = api.sendReq(buildRequest(scene));
        int code = 0;
        if (!result){
            code = -5;
        }
        // The code is 0 when sendReq accepted the request and -5 when it did not; the inherited
        // onResp is empty, so what the user then does in WeChat is not reported.
        postResult(new AuthResult(code, ""));
    }

    /**
     * Reads the scene argument, not the field, and sendRequest passes the field. Example: scene 8
     * gives a web page object, the timeline target and transaction web_page, while scene 3 gives
     * an image from imagePath sent to chat with transaction image.
     */
    public final SendMessageToWX.Req buildRequest(int scene) {
        WXMediaMessage.IMediaObject mediaObject = null;
        // These defaults serve cases 7 and 8: case 7 sets neither the transaction nor the target,
        // and case 8 sets only the target.
        String transaction = "web_page";
        int targetScene = SendMessageToWX.Req.WXSceneSession;
        switch (scene){
            case 1:
                //微信聊天界面-文本
                mediaObject = textObject();
                transaction = "text";
                break;
            case 2:
                //微信朋友圈-文本
                mediaObject = textObject();
                transaction = "text";
                targetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                //微信聊天界面-图片
                mediaObject = imageObject();
                transaction = "image";
                break;
            case 4:
                //微信朋友圈-图片
                mediaObject = imageObject();
                transaction = "image";
                targetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 5:
                //微信聊天界面-视频
                mediaObject = videoObject();
                transaction = "video";
                break;
            case 6:
                //微信朋友圈-视频
                mediaObject = videoObject();
                transaction = "video";
                targetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 7:
                //微信聊天界面-链接
                mediaObject = webpageObject();
                break;
            case 8:
                //微信朋友圈-链接
                mediaObject = webpageObject();
                targetScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 9:
                //微信聊天界面 小程序类型的消息
                mediaObject = miniProgramObject();
                transaction = "miniprogram";
                break;
            // Unknown codes leave mediaObject null and the transaction null, but the request still
            // goes to the session scene.
            default:
                transaction = null;
                break;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 用分享对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = description;
        msg.mediaObject = mediaObject;
        // thumbnail is a field set by ShareImageTarget and not cleared here, so it carries over to
        // later requests built by the same builder.
        if (thumbnail!=null){
            msg.setThumbImage(thumbnail);
        }
        req.message = msg;
        req.scene = targetScene;
        //transaction 用于标识App发起的一次微信请求，从微信跳回App时判断请求的类型
        req.transaction = transaction;
        return req;
    }

    public final WXMediaMessage.IMediaObject textObject(){
        // 初始化WXTextObject 对象，填写分享的文本内容
        WXTextObject wxTextObject = new WXTextObject();
        // Text shares carry the description as their body, and msg.description holds the same
        // string.
        wxTextObject.text = description;
        return wxTextObject;
    }

    public final WXMediaMessage.IMediaObject imageObject(){
        //imagePath 表示本地图片的路径
        WXImageObject image = new WXImageObject();
        image.imagePath = imagePath;
        return image;
    }

    public final WXMediaMessage.IMediaObject videoObject(){
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        // 视频对象未被使用, 返回 null
        return null;
    }

    public final WXMediaMessage.IMediaObject webpageObject(){
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webpageUrl;
        return webPage;
    }

    public final WXMediaMessage.IMediaObject miniProgramObject(){
        WXMiniProgramObject miniObject = new WXMiniProgramObject();
        miniObject.webpageUrl=webpageUrl;// 兼容低版本的网页链接
        miniObject.userName=userName;//小程序原始id
        miniObject.path=miniProgramPath; //小程序页面路径
        return miniObject;
    }

    /**
     * Each with* setter returns this, so a share is configured in one chain and started through
     * start.
     */
    public WeChatShareBuilder withScene(int scene){
        this.scene = scene;
        return this;
    }

    public WeChatShareBuilder withTitle(String title){
        this.title = title;
        return this;
    }

    public WeChatShareBuilder withDescription(String description){
        this.description = description;
        return this;
    }

    public WeChatShareBuilder withImagePath(String imagePath){
        this.imagePath = imagePath;
        return this;
    }

    public WeChatShareBuilder withImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
        return this;
    }

    public WeChatShareBuilder withVideoUrl(String videoUrl){
        this.videoUrl = videoUrl;
        return this;
    }

    public WeChatShareBuilder withWebpageUrl(String webpageUrl){
        this.webpageUrl = webpageUrl;
        return this;
    }

    public WeChatShareBuilder withUserName(String userName){
        this.userName = userName;
        return this;
    }

    public WeChatShareBuilder withMiniProgramPath(String miniProgramPath){
        this.miniProgramPath = miniProgramPath;
        return this;
    }

}
