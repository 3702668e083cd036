/*
 * A Gson-mapped page of results: the list comes from the JSON key "data" and paging details from
 * "paging". The PageResult getters read the nested PageInfo and fall back to 0 or false when
 * "paging" is absent, so callers never need a null check on them.
 */
package com.velnodor.base.view.listcompanion.model;

import com.google.gson.annotations.SerializedName;

import paging.PageResult;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SimplePagerListData<T> implements PageResult<T>, Serializable {

    @SerializedName("data")
    public List<T> data;
    /**
     * This may be null when the response has no "paging" object. Every getter below guards against
     * that case.
     */
    @SerializedName("paging")
    public PageInfo pageInfo;

    @Override
    public List<T> getData() {
        return data;
    }

    @Override
    public int getLimit() {
        return pageInfo == null ? 0 : pageInfo.limit;
    }

    @Override
    public int getOffset() {
        return pageInfo == null ? 0 : pageInfo.offset;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public long getTimeStamp() {
        return pageInfo == null ? 0 : pageInfo.timestamp;
    }

    @Override
    public int getTotalCount() {
        return pageInfo == null ? 0 : pageInfo.totalCount;
    }

    @Override
    public boolean hasMore() {
        // A missing pageInfo counts as no further pages, so paging stops rather than requesting an
        // offset of 0 again.
        return pageInfo != null && pageInfo.hasMore;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
    @Keep
    public static class PageInfo implements Serializable {
        /**
         * Gson fills this from either "limit" or "pageSize". If both keys are present, the one
         * read last wins.
         */
        @SerializedName(value = "limit", alternate = {"pageSize"})
        public int limit;
        /**
         * This also accepts "page", so the value may be a page index or an item offset depending
         * on the server. The getter passes it through unchanged.
         */
        @SerializedName(value = "offset", alternate = {"page"})
        public int offset;
        @SerializedName(value = "total")
        public int totalCount;
        @SerializedName(value = "hasMore")
        public boolean hasMore;
        @SerializedName(value = "timestamp")
        public long timestamp;
    }
}
