/*
 * Holds one comment or reply in a discussion tree: ids, depth, text, time, like state and counts,
 * the author and the replied-to user, nested replies and a parent link. Like state goes through
 * ApproveSensible as liked and likeNum, and getId reports commentId. childOffset, showLoadMore and
 * reply are extra values held beside the data fields. They are set through their setters or the
 * two-argument constructor.
 */
package com.velnodor.domain.dynamic.model;

import app.util.DateUtils;

import androidx.annotation.Keep;

import com.velnodor.base.view.approveview.ApproveSensible;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class DiscussItemModel implements Serializable, ApproveSensible {
    public int replyId;
    public int commentId;
    public int dynamicId;
    public int deep;
    public int parentId;
    public String content;
    public String addTime;
    public boolean liked;
    public int likeNum;
    public int replyNum;
    public DynamicInfo.DynamicUser user;
    public DynamicInfo.DynamicUser replyUser;
    public List<DiscussItemModel> replyComments;
    /**
     * Java serialization follows parent and replyComments. Serializing one node therefore also
     * writes every node reachable through those links.
     */
    public DiscussItemModel parent;

    public int childOffset = 0;

    public boolean showLoadMore = false;

    public boolean reply = false;

    public void setParent(DiscussItemModel parent) {
        this.parent = parent;
    }


    public String getAddTime() {
        // Computed on each call from the raw addTime string, so callers get relative-time text
        // rather than the stored value.
        return DateUtils.formatRelativeTime(DateUtils.parseDateTime(addTime));
    }

    public int getDeep() {
        return deep;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReplyId() {
        return replyId;
    }

    @Override
    public boolean isApprove() {
        return liked;
    }

    @Override
    public void setApprove(boolean onApprove) {
        this.liked = onApprove;
    }

    @Override
    public int getApproveCount() {
        return likeNum;
    }

    @Override
    public void setApproveCount(int count) {
        likeNum = count;
    }

    @Override
    public long getId() {
        return commentId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public DynamicInfo.DynamicUser getReplyUser() {
        return replyUser;
    }

    public DiscussItemModel getParent() {
        return parent;
    }

    public DynamicInfo.DynamicUser getUser() {
        return user;
    }

    public void setChildOffset(int offset) {
        this.childOffset = offset;
    }

    public int getChildOffset() {
        return childOffset;
    }

    public List<DiscussItemModel> getReplyComments() {
        // Creates and stores an empty list when none is set. Callers always get a non-null list
        // they can add to, and later calls return that same list.
        if (replyComments == null) {
            replyComments = new ArrayList<>();
        }
        return replyComments;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public boolean isLiked() {
        return liked;
    }


    /**
     * isReply sets reply and showOnly sets showLoadMore; every other field keeps its default.
     */
    public DiscussItemModel(boolean isReply, boolean showOnly) {
        this.showLoadMore = showOnly;
        this.reply = isReply;
    }

    public DiscussItemModel() {

    }

    public boolean isShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }
}
