/*
 * Serializable record of one user's account fields (user name, ids, token, mobile, email) and
 * profile fields (nickname, avatar, gender, growth level and value, signature, birthday, city id),
 * with no logic of its own.
 */
package com.velnodor.domain.login.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UserInfoVo implements Serializable {
    public String userName;
    public String originalId;
    public long userId;
    public String token;
    public String nickName;
    public int avatarType;
    public String avatarUrl;
    public String mobile;
    public int gender;
    public String appUserId;
    public int growthLevel;
    public long growthValue;
    public String email;
    public String unionId;
    public String personalSignature;
    public String birthday;
    public int cityId;
}
