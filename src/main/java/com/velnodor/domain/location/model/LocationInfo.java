/*
 * Maps the reverse-geocoding JSON reply: a status and message, plus a nested result whose address
 * component holds the province and city names.
 */
package com.velnodor.domain.location.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * 逆地理编码返回JSON实体
 *
 */

@Keep
public class LocationInfo {
    /**
     * 状态码
     */
    public String status;
    /**
     * 状态信息
     */
    public String message;
    public Result result;

    @Keep
    public static class Result {

        /**
         * Gson reads the snake_case key address_component into this camelCase field.
         */
        @SerializedName("address_component")
        public AddressInfo addressComponent;
    }

    @Keep
    public static class AddressInfo {

        public String province;
        public String city;
    }
}
