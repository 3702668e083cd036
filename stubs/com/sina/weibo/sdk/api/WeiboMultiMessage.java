// Stand-in for the old Weibo share SDK (WeiboMultiMessage): text, image and video of one share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public VideoSourceObject videoSourceObject;
}
