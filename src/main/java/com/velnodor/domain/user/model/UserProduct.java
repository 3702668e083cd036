/*
 * Plain product entry for a user, with type, cover, name, attitude icon and like and wish states.
 */
package com.velnodor.domain.user.model;

import androidx.annotation.Keep;

@Keep
public class UserProduct {

    public int productType;
    public int id;
    public String attitude;
    public String cover;
    public String productName;
    public int attIcon;
    public int likeBehavior;//是否喜欢0喜欢1不喜欢
    public boolean wishBehavior;//是否喜欢false喜欢true不喜欢

}
