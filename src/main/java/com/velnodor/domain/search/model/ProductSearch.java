package com.velnodor.domain.search.model;

import androidx.annotation.Keep;

/**
 * 商品搜索信息
 *
 */
@Keep
public class ProductSearch {

    /**
     * id
     */
    public long id;

    /**
     * 图片地址
     */
    public String imageUrl;

    /**
     * 名称
     */
    public String name;

    /**
     * 主演
     */
    public String actors;

    /**
     * 商品类型
     */
    public int type;

    /**
     * 出品时间，str
     */
    public String pubDate;

    /**
     * 积分
     */
    public int score;

    /**
     * 想看人数
     */
    public int wishNum;

    /**
     * 上映状态
     */
    public int pubStatus;

}
