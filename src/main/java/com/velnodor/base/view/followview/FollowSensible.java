package com.velnodor.base.view.followview;

/**
 * Anything a FollowView can show and change: the user's id and whether it is followed.
 */
public interface FollowSensible {
    long getId();

    boolean isFollow();

    void setFollow(boolean follow);
}
