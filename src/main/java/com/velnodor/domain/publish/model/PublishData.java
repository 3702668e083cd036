package com.velnodor.domain.publish.model;

import androidx.annotation.Keep;

/**
 * 发布数据
 *
 */
@Keep
public class PublishData {
    /**
     * 视频ID
     */
    public String videoId;

    /**
     * 封面地址
     */
    public String coverUrl;

    /**
     * 视频地址
     */
    public String videoUrl;

    /**
     * 视频大小
     */
    public long videoSize;

    /**
     * 视频时长(s)
     */
    public float videoDuration;

    /**
     * 视频原宽高
     */
    public int videoWidth, videoHeight;

    /**
     * 内容
     */
    public String content;

    /**
     * 商品 ID
     */
    public long productId;

    /**
     * 笔记 ID
     */
    public long gengId;

    /**
     * 提交的主题 ID（帖子 ID）
     */
    public long topicId;

    /**
     * 商品推荐评分
     */
    public int productPoint;
}
