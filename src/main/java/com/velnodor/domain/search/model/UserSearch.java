package com.velnodor.domain.search.model;

import androidx.annotation.Keep;

/**
 * 用户搜索信息
 *
 */
@Keep
public class UserSearch {
    /**
     * 用户id
     */
    public long userId;

    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 用户头像地址
     */
    public String avatarUrl;

    /**
     * 个人签名
     */
    public String personalSignature;

    /**
     * 性别
     */
    public int gender;

    /**
     * 认证类型
     */
    public int authStatus;

    /**
     * 认证信息
     */
    public String authInfo;

    /**
     * 粉丝数
     */
    public int fansNum;

    /**
     * 关注状态
     */
    public int followStatus;
}
