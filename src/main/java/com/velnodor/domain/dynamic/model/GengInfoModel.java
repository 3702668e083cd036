/*
 * Details of a geng entry: counts, description, layout type, and an optional video and product.
 * All fields are public. Only shareNum has a setter, so its count can be updated in place while
 * the other getters just read their fields.
 */
package com.velnodor.domain.dynamic.model;

import androidx.annotation.Keep;

import com.velnodor.domain.product.model.ProductDetailInfo;

@Keep
public class GengInfoModel {
    public long id;
    public String title;
    public int participantNum;
    public int partakeNum;
    public int shareNum;
    public String description;
    public int layoutType;
    public DynamicInfo.DynamicVideo videoInfo;
    public ProductDetailInfo.ProductBean productInfo;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getParticipantNum() {
        return participantNum;
    }

    public int getPartakeNum() {
        return partakeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getDescription() {
        return description;
    }

    public ProductDetailInfo.ProductBean getProductInfo() {
        return productInfo;
    }
}
