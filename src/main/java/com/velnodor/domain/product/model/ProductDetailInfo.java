/*
 * Gathers the data a product detail page draws on: the product's own record, dynamic counts as a
 * ProductStat, a list of strings for people who wish to see or have seen it, the current user's
 * view state, and a user record. All three nested types are Serializable like the outer class, so
 * a serialized detail carries them along. ProductBean is also reused by PKTemplate as its product
 * info, so changing its fields changes both shapes.
 */
package com.velnodor.domain.product.model;

import app.stat.ProductStat;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 *
 */
@Keep
public class ProductDetailInfo implements Serializable {

    /**
     * 商品基本信息
     */
    public ProductBean product;

    /**
     *  动态数量
     */
    public ProductStat dynamicNum;

    /**
     * 想看/看过人列表
     */
    public List<String> userList;

    /**
     * 我的看过看想状态
     */
    public UserActionBean userAction;

    /**
     * 用户信息
     */
    public UserBean user;

    /**
     * Plain fields only: unset ints read as 0 and unset strings and lists as null, so callers must
     * tell a real 0 from a missing value themselves.
     */
    @Keep
    public static class ProductBean implements Serializable {

        /**
         * ID
         */
        public int id;

        /**
         * 名称
         */
        public String name;

        public int pubStatus;

        /**
         * 图片
         */
        public String imageUrl;

        /**
         * 英文名
         */
        public String enName;

        /**
         * 类型
         * 0 - 电影
         * 1 - 电视剧
         * 2 - 综艺
         */
        public int type;

        /**
         * 想看人数
         */
        public int wishNum;

        /**
         * 点赞数
         */
        public int likeNum;

        /**
         * 分享数
         */
        public int shareNum;

        /**
         * 分数
         */
        public int score;

        /**
         * 风险
         */
        public int risk;

        /**
         * 来源
         */
        public String source;

        /**
         * 出品
         */
        public String pubDate;

        /**
         * 分类
         */
        public List<String> category;

        /**
         * 标签
         */
        public List<String> tags;

        /**
         * 演员
         */
        public String actors;

        /**
         * 提要
         */
        public String drama;

        /**
         * 时长（分钟）
         */
        public int durationInMins;

        /**
         * 背景色
         */
        public String backgroundColor;

        /**
         * 看不好数据
         */
        public int unlikeNum;
    }

    /**
     * The current user's own markers on this product: a view status code and two flags; ViewInfo
     * and ViewDetailInfo carry the same viewType and changeView pair.
     */
    @Keep
    public static class UserActionBean implements Serializable{
        /**
         * 查看状态
         */
        public int viewType;
        /**
         * 是否曾经看过
         */
        public boolean changeView;
        /**
         * 是否想看
         */
        public boolean wish;
    }


    /**
     * A user's id, nickname, avatar and authentication status code, grouped as one object.
     */
    @Keep
    public static class UserBean implements Serializable{
        /**
         * id
         */
        public long userId;
        /**
         * 昵称
         */
        public String nickName;
        /**
         * 头像
         */
        public String avatar;
        /**
         * 认证状态
         */
        public int authStatus;

    }
}
