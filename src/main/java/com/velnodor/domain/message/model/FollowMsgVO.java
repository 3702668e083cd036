package com.velnodor.domain.message.model;

import androidx.annotation.Keep;

/**
 * 关注我消息
 *
 */
@Keep
public class FollowMsgVO {

    /**
     * 消息主键id
     */
    public long id;

    /**
     * 发送者名称
     */
    public String srcName;

    /**
     * 发送者头像地址
     */
    public String avatarUrl;

    /**
     * 发送者认证状态
     */
    public int authStatus;

    /**
     * 发送者id
     */
    public long srcId;

    /**
     * 消息生成时间
     */
    public String addTime;

    /**
     * 是否已读
     */
    public int readed;

    /**
     * 关注/取消关注标志
     */
    public boolean followBehavior;
}
