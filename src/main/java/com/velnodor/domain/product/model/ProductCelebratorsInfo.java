/*
 * Serializable record of one cast member of a product: the role played, the celebrity's name,
 * international name and avatar, plus an int id and an int type code.
 */
package com.velnodor.domain.product.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 商品主演
 *
 */
@Keep
@SuppressWarnings("unused")
public class ProductCelebratorsInfo implements Serializable {

    /**
     * 角色名
     */
    public String roleName;

    public int id;

    /**
     * 明星名
     */
    public String celebrityName;

    /**
     * 明星国际名
     */
    public String celebrityEnName;

    /**
     * 明星头像
     */
    public String celebrityAvatar;

    /**
     * 类型
     */
    public int type;
}
