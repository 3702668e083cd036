package com.velnodor.domain.message.model;

import androidx.annotation.Keep;

/**
 * 系统消息
 *
 */
@Keep
public class SysMsgVO {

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
     * 动态图片
     */
    public String cover;

    /**
     * 动态id
     */
    public long dynamicId;

    /**
     * 评论回复id
     */
    public long replyId;

    /**
     * 评论id
     */
    public long commentId;

    /**
     * 消息生成时间
     */
    public String addTime;

    /**
     * 是否已读
     */
    public int readed;

    /**
     * 消息类型
     */
    public int type;

    /**
     * 原因
     */
    public String reason;

    /**
     * 动态/评论内容
     */
    public String operateContent;

}
