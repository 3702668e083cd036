/*
 * Describes one PK entry: title, id, layout style, a product reused from
 * ProductDetailInfo.ProductBean, participant count text and numeric partake count, participants'
 * videos, a configured video, and a display weight.
 */
package com.velnodor.domain.publish.model;

import androidx.annotation.Keep;

import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.product.model.ProductDetailInfo;

import java.io.Serializable;
import java.util.List;

/**
 * PK信息
 *
 */
@Keep
public class PKTemplate implements Serializable {
    /**
     * 标题
     */
    public String title;

    /**
     * ID
     */
    public long id;

    /**
     * 样式
     */
    public int layoutType;

    /**
     * 商品信息
     */
    public ProductDetailInfo.ProductBean productInfo;

    /**
     * Kept as text, unlike the numeric partakeNum below.
     */
    public String participantNum;

    /**
     * 参与数
     */
    public long partakeNum;

    /**
     * 参与的帖子视频
     */
    public List<DynamicInfo.DynamicVideo> userVideo;

    /**
     * 配置数据
     */
    public DynamicInfo.DynamicVideo videoInfo;

    /**
     * 展示的权重
     */
    public int weight;
}
