/*
 * Observable user profile that also implements FollowSensible, mapping getId to userId and the
 * follow state to followBehavior. Counters and profile strings are plain public fields with no
 * change notification, and setFollow writes the field without calling notifyChange, so bound views
 * refresh only when something else notifies.
 */
package com.velnodor.domain.user.model;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import com.velnodor.base.view.followview.FollowSensible;

@Keep
public class User
        extends BaseObservable
        implements FollowSensible {

    /**
     * Values stored in gender.
     */
    public static final int NO_GENDER = 0;
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    public long userId;
    public int userType;//用户类型:0:普通用户，1:认证用户
    public String avatarUrl;
    public String nickName;
    public int gender;  //性别 0 无 1 男 2 女
    public String birthday;//生日
    public String mobile;
    public String velnoDorId;
    public String signature;
    public String address;

    public int followNum; //关注数
    public int fansNum;   //粉丝数
    public int praiseNum; //点赞数
    public int dynamicNum; //说数
    public int filmNum; //作品
    public int likeNum; //想要

    public int authStatus; //认证状态

    public boolean followBehavior; //是否关注
    public String authInfo;

    @Override
    public long getId() {
        return userId;
    }

    @Override
    public boolean isFollow() {
        return followBehavior;
    }

    @Override
    public void setFollow(boolean follow) {
        this.followBehavior = follow;
    }
}
