package com.tencent.rtmp.thumbnail;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 提供静态图资源能力
 */
public interface ThumbnailSource {

    /**
     * 获取播放进度的缩略图
     * @param  time 缩略图时间戳
     * @return 缩略图
     */
    public Bitmap getThumbnail(float time);

    /**
     * 设置vtt文件地址，或图片url地址
     */
    public void setVTTUrlAndImageUrls(String vttUrl, List<String> shotUrlList);

    /**
     * 释放缩略图所有内容
     */
    public void release();

}
