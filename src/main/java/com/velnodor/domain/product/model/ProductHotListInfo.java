/*
 * Holds two lists of the same item type, one of hot entries and one of marked entries, and each
 * item turns its int codes into display text or a drawable id. getMark and getDrawableRes both
 * switch on markType, getType switches on type, and getDisplayDetails picks either a score line or
 * a wish count formatted by NumberFormatter.
 */
package com.velnodor.domain.product.model;

import app.util.NumberFormatter;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import app.di.DrawableIds;

/**
 * 热点标记列表
 *
 */
@Keep
public class ProductHotListInfo implements Serializable {
    /**
     * 热播数据
     */
    public List<ProductHotInfo> hot;
    /**
     * 标记数据
     */
    public List<ProductHotInfo> mark;

    @Keep
    public static class ProductHotInfo implements Serializable {

        /**
         * ID
         */
        public long id;
        /**
         * 标记 0-想看 1-好看 2-不好看
         */
        public int markType = -1;
        /**
         * 图片
         */
        public String imageUrl;

        /**
         * 名称
         */
        public String name;

        /**
         * 出品
         */
        public String pubDate;

        /**
         * 主演
         */
        public String actors;

        /**
         * 分数
         */
        public int score;

        /**
         * 想看人数
         */
        public int wishNum;

        /**
         * 类型
         * 0 - 电影
         * 1 - 电视剧
         * 2 - 综艺
         */
        public int type;

        public int pubStatus;

        /**
         * 获取标签名
         *
         * @return 标记名称
         */
        public String getMark() {
            // markType starts at -1, so an item that never receives a mark falls to the default
            // branch and shows 我想看, the same text as code 0.
            switch (markType) {
                case 0:
                    return "我想看";
                case 1:
                    return "我认为好看";
                case 2:
                    return "我认为不好看";
                default:
                    return "我想看";
            }
        }

        /**
         * 获取标签背景
         *
         * @return 获取标签背景
         */
        public int getDrawableRes() {
            // Codes outside 0 to 2, including the initial -1, map to the like drawable rather than
            // the want drawable that code 0 gets.
            switch (markType) {
                case 0:
                    return DrawableIds.publish_search_want3x;
                case 1:
                    return DrawableIds.publish_search_like3x;
                case 2:
                    return DrawableIds.publish_search_unlike3x;
                default:
                    return DrawableIds.publish_search_like3x;
            }
        }

        /**
         * Unknown type codes fall back to the movie label, the same as 0.
         */
        public String getType() {
            switch (type) {
                case 0:
                    return "电影";
                case 1:
                    return "电视剧";
                case 2:
                    return "综艺";
                default:
                    return "电影";
            }
        }

        public String getDisplayDetails() {
            // An in-range score wins even when wishNum is set: score 87 gives 好看度87%. Because
            // score defaults to 0, an unset score also lands here and shows 好看度0%.
            if (score >= 0 && score <= 100) {
                return "好看度" + score + "%";
            } else if (wishNum > 0) {
                return NumberFormatter.formatLargeNumber(wishNum, "%s万") + "人想看";
            }
            // Out-of-range score with wishNum of zero or less yields an empty string.
            return "";
        }
    }
}
