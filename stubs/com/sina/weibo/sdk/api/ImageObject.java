// Stand-in for the old Weibo share SDK (ImageObject): a local image of a Weibo share.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
