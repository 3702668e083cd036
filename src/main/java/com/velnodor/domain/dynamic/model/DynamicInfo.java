/*
 * Holds one post: text, counts, optional video, product, topic and geng parts, its author, and
 * follow and like flags. Like state goes through ApproveSensible as likeBehavior and likeNum, and
 * getId returns the long id. DynamicVideo, DynamicUser, DynamicGeng and DynamicTopic are
 * Serializable like the outer class. A post holding these parts can therefore be serialized in one
 * piece.
 */
package com.velnodor.domain.dynamic.model;

import androidx.annotation.Keep;

import com.velnodor.base.view.approveview.ApproveSensible;
import com.velnodor.domain.product.model.ProductSearchResultInfo;

import java.io.Serializable;

@Keep
public class DynamicInfo implements Serializable, ApproveSensible {
    public long id;
    public String content;
    public DynamicVideo video;
    public int shareNum;
    public int likeNum;
    public int commentNum;
    public DynamicProduct product;
    public DynamicTopic topic;
    public DynamicGeng geng;
    public String productPoint;
    /**
     * Both flags start true unless something sets them otherwise.
     */
    public boolean isShare = true;
    public boolean isVisible = true;
    public DynamicUser user;
    public boolean followBehavior;
    public boolean likeBehavior;
    public int authStatus;

    @Override
    public String toString() {
        // Leaves out isShare, isVisible and authStatus, and wraps the numeric id in quotes.
        return "DynamicInfo{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", video=" + video +
                ", shareNum=" + shareNum +
                ", likeNum=" + likeNum +
                ", commentNum=" + commentNum +
                ", product=" + product +
                ", topic=" + topic +
                ", geng=" + geng +
                ", productPoint='" + productPoint + '\'' +
                ", user=" + user +
                ", followBehavior=" + followBehavior +
                ", likeBehavior=" + likeBehavior +
                '}';
    }

    @Override
    public boolean isApprove() {
        // The like state is likeBehavior; followBehavior plays no part in it.
        return likeBehavior;
    }

    @Override
    public void setApprove(boolean onApprove) {
        likeBehavior = onApprove;
    }

    @Override
    public int getApproveCount() {
        return likeNum;
    }

    @Override
    public void setApproveCount(int count) {
        likeNum = count;
    }

    @Keep
    public static class DynamicVideo implements Serializable {
        public String source;
        public int fillMode;
        public int width;
        public int height;
        public String downloadAddr;
        public String cover;
        public String coverGif;
        public int size;
        public int duration;
    }

    @Keep
    public static class DynamicProduct extends ProductSearchResultInfo {

    }

    @Keep
    public static class DynamicUser implements Serializable {
        /**
         * Defaults to empty strings and zero, so an unassigned user has no null text fields.
         */
        public String userId = "";
        public String nickName = "";
        public String avatarUrl = "";
        public int authStatus = 0;
    }

    @Keep
    public static class DynamicGeng implements Serializable {
        public String id;
        public String title;
        public int partakeNum;
    }

    @Keep
    public static class DynamicTopic implements Serializable {
        public String id;
        public String title;
    }

    @Override
    public long getId() {
        return id;
    }
}
