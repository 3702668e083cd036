package com.velnodor.domain.product.model;

import androidx.annotation.Keep;

/**
 * 看过看想信息
 *
 */
@Keep
public class ViewDetailInfo extends ViewInfo {
    /**
     * 点赞数
     */
    public int likeNum;
    /**
     * 看不好数据
     */
    public int unlikeNum;
    /**
     * 是否曾经看过
     */
    public boolean changeView;
}
