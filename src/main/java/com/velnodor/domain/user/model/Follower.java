/*
 * Follower row model that exposes userId and followBehavior through FollowSensible, so shared
 * follow views can read the id and flip the follow state.
 */
package com.velnodor.domain.user.model;

import androidx.annotation.Keep;

import com.velnodor.base.view.followview.FollowSensible;

@Keep
public class Follower implements FollowSensible {
    public long userId;
    public String avatarUrl;
    public int gender;
    public String nickName;
    public String signature;
    public boolean followBehavior;
    public int fansNum;

    public int authStatus;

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
