package com.velnodor.domain.message.model;

import androidx.annotation.Keep;

/**
 * 各个消息的未读数
 *
 */
@Keep
public final class UnreadOneMsg {

    /**
     * 喜欢我（点赞）
     */
    public int likeUnreadNum;

    /**
     * 回复或评论数量
     */
    public int replyOrComment;

    /**
     * 关注-未读数
     */
    public int followUnreadNum;

    /**
     * 系统-未读数
     */
    public int sysUnreadNum;
}
