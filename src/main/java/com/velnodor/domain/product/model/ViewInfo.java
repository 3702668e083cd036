package com.velnodor.domain.product.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 看过看想信息
 *
 */
@Keep
public class ViewInfo implements Serializable {
    /**
     * 产品 ID
     */
    public int productId;
    /**
     * 查看状态
     */
    public int viewType;
}
