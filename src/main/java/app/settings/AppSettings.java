/*
 * Static facade over the settings object held by the AppCache singleton. Each method fetches
 * AppCache.getInstance() afresh and forwards a single get or set, so callers need no reference to
 * the cache. getAllKeys is the one call that reads from the cache itself rather than from its
 * settings. The class is abstract and has only static members, so it is used without instances.
 */
package app.settings;

import app.model.AppCache;

import java.util.Set;

public abstract class AppSettings {
    public static Set<String> getAllKeys() {
        return AppCache.getInstance().getKeys();
    }

    public static void setSessionKey(String value) {
        AppCache.getInstance().getSettings().setSessionKey(value);
    }

    public static void setEnabled(boolean enabled) {
        AppCache.getInstance().getSettings().setEnabled(enabled);
    }

    public static String getLatestValue() {
        return AppCache.getInstance().getSettings().getLatestValue();
    }

    /**
     * When changeReceiving is false the cache is not consulted at all and the empty string comes
     * back; only true reads getValueIf.
     */
    public static String getValueIf(boolean changeReceiving) {
        String value = "";
        if (changeReceiving) {
            value = AppCache.getInstance().getSettings().getValueIf();
        }
        return value;
    }

    public static void setValueI(String value) {
        AppCache.getInstance().getSettings().setValueI(value);
    }

    public static String getStoredName() {
        return AppCache.getInstance().getSettings().getStoredName();
    }

    public static void setStoredName(String name) {
        AppCache.getInstance().getSettings().setStoredName(name);
    }

    public static String getRegionCode() {
        return AppCache.getInstance().getSettings().getRegionCode();
    }

    public static String getDeviceId() {
        return AppCache.getInstance().getSettings().getDeviceId();
    }

    public static String getAppVersion() {
        return AppCache.getInstance().getSettings().getAppVersion();
    }

    public static String getChannelName() {
        return AppCache.getInstance().getSettings().getChannelName();
    }

    /**
     * This and hasRefreshToken report only whether a value is present, unlike getUserToken, which
     * returns the stored string.
     */
    public static boolean hasAccountKey() {
        return AppCache.getInstance().getSettings().hasAccountKey();
    }

    public static String getUserToken() {
        return AppCache.getInstance().getSettings().getUserToken();
    }

    public static boolean hasRefreshToken() {
        return AppCache.getInstance().getSettings().hasRefreshToken();
    }

    public static int getRetryCount() {
        return AppCache.getInstance().getSettings().getRetryCount();
    }

    public static int getLastUpdate() {
        return AppCache.getInstance().getSettings().getLastUpdate();
    }
}
