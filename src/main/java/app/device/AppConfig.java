/*
 * Fills the static fields of app.push.config.AppConfig with fixed app identity values and with
 * values read from the device.
 */
package app.device;

import app.util.DeviceUtil;

import android.content.Context;

public class AppConfig {
    /**
     * 初始化应用信息
     */
    public static void initAppInfo(Context context) {
        app.push.config.AppConfig.OAID = "com.example.app";
        app.push.config.AppConfig.VERSION_CODE = 26;
        app.push.config.AppConfig.VERSION_NAME = "1.0.0.28";
        app.push.config.AppConfig.PACKAGE_NAME = context.getPackageName();

        app.push.config.AppConfig.DEVICE_ID = "";
        app.push.config.AppConfig.REGION = DeviceUtil.getRegion();
        // DEFAULT_IMEI and DEVICE_ID must be set before the next line, because buildUserAgent
        // reads both into the user agent stored in MODEL.
        app.push.config.AppConfig.DEFAULT_IMEI = DeviceInfo.getDeviceId(context);
        app.push.config.AppConfig.MODEL = DeviceInfo.buildUserAgent(context);
    }
}
