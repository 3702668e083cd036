/*
 * A ranked chart: id, title, description, cover, sort value and the list of products it ranks.
 */
package com.velnodor.domain.product.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 榜单实体
 *
 */
@Keep
public class ProductRankInfo {

    public int id;

    public String title;

    /**
     * Gson accepts either titleDesc or chartDesc as the JSON key and writes titleDesc.
     */
    @SerializedName(value = "titleDesc", alternate = "chartDesc")
    public String titleDesc;

    public String cover;

    public int sort;

    public List<SimpleProductInfo> productList;
}
