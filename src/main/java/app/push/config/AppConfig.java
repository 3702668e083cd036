package app.push.config;

/**
 * The app and device facts that requests and push reports carry; filled at start by
 * app.device.AppConfig.initAppInfo, ANDROID_ID by the push token.
 */
public class AppConfig {
    public static String OAID;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String DEVICE_ID;
    public static String REGION;
    public static String DEFAULT_IMEI;
    public static String MODEL;
    public static String ANDROID_ID;
    public static String PACKAGE_NAME;
}
