/*
 * One hot-search entry: type and weight ints, a content id and text, and an int named
 * identification.
 */
package com.velnodor.domain.search.model;

import androidx.annotation.Keep;

/**
 * 热门搜索结果
 *
 */

@Keep
public class HotSearchVO {

    public int identification;

    /**
     * 热搜类型
     */
    public int hotSearchType;

    public long contentId;

    public String content;

    /**
     * 热搜权重
     */
    public int weight;
}
