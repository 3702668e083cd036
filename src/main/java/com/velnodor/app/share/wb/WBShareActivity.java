/*
 * Performs a Weibo share. onCreate reads text, a local image path, a video path, a link and a
 * remote image URL from the intent extras, and registers a WbShareHandler. It then either shares
 * at once or first downloads the image when only a URL is given. shareWithImage sends the message
 * with an image path supplied by its caller, reusing the fields stored by onCreate. Weibo's answer
 * comes back through onActivityResult to doResultIntent and then to one of the onWbShare methods.
 * Each of these reports an AuthResult with code 0, -2 or -5 to the static soft-referenced callback
 * and finishes.
 */
package com.velnodor.app.share.wb;

import sharing.AuthResult;

import app.util.FileUtils;

import weiboshare.ShareResultCallback;
import weiboshare.ImageDownloadCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.lang.ref.SoftReference;

public class WBShareActivity extends Activity implements WbShareCallback {

    /**
     * These are set from the extras in onCreate and read again by shareWithImage, so they must be
     * filled before it runs. Missing extras become empty strings, not null.
     */
    private String content;
    private String imagePath;
    private String videoPath;
    private String url;
    private WbShareHandler shareHandler;
    public static SoftReference<ShareResultCallback> callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // shareHandler stays null when onCreate found no extras. In that case no share was
        // started, so the result is ignored.
        if (shareHandler != null) {
            shareHandler.doResultIntent(data, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            content = bundle.getString("content", "");
            imagePath = bundle.getString("imagePath", "");
            videoPath = bundle.getString("videoPath", "");
            url = bundle.getString("url","");
            String imageUrl = bundle.getString("imageUrl", "");
            // The handler has to be registered before shareMessage is called on it.
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
            // A local image path takes precedence. The URL is downloaded only when no path was
            // given. For example, an empty imagePath with imageUrl set goes to downloadImage,
            // while both empty sends a message with no image at once.
            if (TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(imageUrl)) {
                downloadImage(imageUrl);
            } else {
                shareHandler.shareMessage(buildMultiMessage(content, imagePath, videoPath, url), true);
            }
        }

    }

    private void downloadImage(String imageUrl) {
        // The callback object is given this activity, so the share continues only after the
        // asynchronous download reports back.
        FileUtils.loadImageAsBitmap(imageUrl, new ImageDownloadCallback(this));
    }

    public void shareWithImage(String imagePath) {
        // This needs shareHandler created by onCreate. Only the image path changes; text, video
        // and link come from the stored fields.
        shareHandler.shareMessage(buildMultiMessage(content, imagePath, videoPath, url), true);
    }


    @Override
    public void onWbShareCancel() {
        // Each result handler reports only if a live callback is registered, and finishes the
        // activity in every case.
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(-2, "分享取消"));
        }
        finish();
    }

    @Override
    public void onWbShareFail() {
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(-5, "分享失败"));
        }
        finish();
    }

    @Override
    public void onWbShareSuccess() {
        if (callback != null && callback.get() != null) {
            callback.get().onResult(new AuthResult(0, "分享成功"));
        }
        finish();
    }

    private ImageObject createImageObject(String imagePath) {
        ImageObject imageObject = new ImageObject();
        imageObject.imagePath = imagePath;
        return imageObject;
    }

    private TextObject createTextObject(String content) {
        TextObject textObject = new TextObject();
        textObject.text = content;
        return textObject;
    }

    private VideoSourceObject createVideoObject(String videoPath) {
        VideoSourceObject videoSourceObject = new VideoSourceObject();
        // The raw path string is stored as a parsed Uri, with no check that the file exists.
        videoSourceObject.videoPath = Uri.parse(videoPath);
        return videoSourceObject;
    }

    /**
     * Each part is attached only when its input is non-empty. The link is appended straight to the
     * text with no separator, and only when there is text. For example, content "Hi " with url "u"
     * gives "Hi u", while empty content drops the link as well.
     */
    private WeiboMultiMessage buildMultiMessage(String content, String imagePath, String videoPath, String url) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        if (!TextUtils.isEmpty(content)) {
            message.textObject = createTextObject(content + url);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            message.imageObject = createImageObject(imagePath);
        }
        if (!TextUtils.isEmpty(videoPath)) {
            message.videoSourceObject = createVideoObject(videoPath);
        }
        return message;
    }

    public static void setCallback(ShareResultCallback shareChannel) {
        if (shareChannel != null) {
            callback = new SoftReference<>(shareChannel);
        } else {
            callback = null;
        }
    }

}
