/*
 * Plain value holder pairing a page name from VideoDataManager with an item position and a like
 * flag, which stays false with the two-argument constructor; @Keep stops code shrinking from
 * removing the class.
 */
package com.velnodor.app.awesome.ui.custom;

import androidx.annotation.Keep;

import com.velnodor.app.awesome.ui.VideoDataManager;

@Keep
public class VideoInfoWrapper {
    public VideoDataManager.PageName pageName;
    public int position;
    public boolean likeBehavior;

    public VideoInfoWrapper(VideoDataManager.PageName pageName, int position) {
        this.pageName = pageName;
        this.position = position;
    }

    public VideoInfoWrapper(VideoDataManager.PageName pageName, int position,boolean likeBehavior) {
        this.pageName = pageName;
        this.position = position;
        this.likeBehavior = likeBehavior;
    }
}
