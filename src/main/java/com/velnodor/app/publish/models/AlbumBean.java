/*
 * Plain holder for one local video's path, cover path, bitmap, duration and size.
 */
package com.velnodor.app.publish.models;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class AlbumBean {
    public String path;
    public String cover;
    public Bitmap bitmap;
    public int duration;
    public long fileSize;
}
