// Stand-in for the old Weibo share SDK (VideoSourceObject): a video of a Weibo share.
package com.sina.weibo.sdk.api;

import android.net.Uri;

public class VideoSourceObject {
    public Uri videoPath;
}
