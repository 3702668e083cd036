package com.velnodor.domain.product.model;

import java.io.Serializable;

/**
 * 搜索结果
 */
public class ProductSearchResultInfo implements Serializable {

    /**
     * id
     */
    public int id;
    /**
     * 商品名称
     */
    public String name;
    /**
     * 图片地址
     */
    public String imageUrl;
    /**
     * 演员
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
     * 上映状态
     */
    public int pubStatus;
    /**
     * 想看人数
     */
    public int wishNum;

}
