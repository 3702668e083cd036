/*
 * Request body for push registration: the constructor takes the push token and switch state and
 * fills every other field from fixed strings, AppConfig and the push manager.
 */
package com.velnodor.domain.push.model;

import androidx.annotation.Keep;

import app.push.config.AppConfig;
import app.push.config.PushManagerHolder;

/**
 * 推送数据
 *
 */
@Keep
public class PushData {

    /**
     * Candidate strings for pushSwitch; the constructor does not check that it receives one of
     * them.
     */
    public static final String OPEN = "OPEN";
    public static final String CLOSE = "CLOSE";
    /**
     * 推送token
     */
    public String token;
    /**
     * 推送类型
     */
    public String appType;
    /**
     * 包名
     */
    public String appName;
    /**
     * 设备id
     */
    public String deviceId;
    /**
     * 客户端类型
     */
    public String clientType;
    /**
     * App版本
     */
    public String appVersion;
    /**
     * 客户端用户token
     */
    public String userToken;
    /**
     * 开启状态
     */
    public String ps;

    public PushData(String pushToken, String pushSwitch) {
        this.token = pushToken;
        this.appType = "VELNODOR";
        this.clientType = "ANDROID";
        this.ps = pushSwitch;
        // appVersion is always the literal 1.0, whatever build is running.
        this.appVersion = "1.0";
        this.appName = AppConfig.PACKAGE_NAME;
        // Read once at construction, so the holder's getPushManager() must return non-null here,
        // and a later change of user token is not reflected in this object.
        this.userToken = PushManagerHolder.getInstance().getPushManager().getUserToken();
        this.deviceId = AppConfig.DEFAULT_IMEI;
    }
}
