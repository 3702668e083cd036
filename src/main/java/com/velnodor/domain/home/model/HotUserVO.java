/*
 * Data for one listed user: profile text, id, and follow and auth status codes.
 */
package com.velnodor.domain.home.model;

import androidx.annotation.Keep;

@Keep
public class HotUserVO {
    public String avatarUrl;
    public String personalSignature;
    public String authInfo;
    public String nickName;
    public long userId;
    public int followStatus;
    public int authStatus;
}
