/*
 * Compact product record whose SerializedName alternates let Gson read payloads using either long
 * keys (productId, productName, imageUrl, productType) or short ones (id, name, cover, type), with
 * its dynamics attached.
 */
package com.velnodor.domain.product.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.List;

/**
 * 简单商品信息
 *
 */
@Keep
public class SimpleProductInfo {
    @SerializedName(value = "productId", alternate = "id")
    public long productId;
    @SerializedName(value = "productName", alternate = "name")
    public String productName;
    /**
     * Both the imageUrl key and the cover key land in this field named cover.
     */
    @SerializedName(value = "imageUrl", alternate = "cover")
    public String cover;
    public int score;
    @SerializedName(value = "productType", alternate = "type")
    public int productType;
    public int wishNum;
    public String pubDate;
    public String actors;
    public List<DynamicInfo> dynamicList;

}
