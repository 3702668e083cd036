/*
 * Produces a device identifier and a user agent for the push configuration. getDeviceId returns
 * the value saved under device_id in the base_config preferences; otherwise generateDeviceId
 * hashes build properties and the Android ID and saves the result for reuse. buildUserAgent reads
 * static fields of app.push.config.AppConfig, so those fields must be set first, and it passes
 * each text value through encodeIfNeeded.
 */
package app.device;

import app.util.PrefsUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceInfo {

    public static String loadStoredDeviceId() {
        return PrefsUtils.get("device_id", "", "base_config");
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = loadStoredDeviceId();
        // An empty stored value counts as absent, so an empty saved id leads to a fresh generation
        // on each call.
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        return generateDeviceId(context);
    }

    public static String buildUserAgent(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int densityDpi = displayMetrics.densityDpi;
        String model = encodeIfNeeded(Build.BRAND);
        String buildMode = encodeIfNeeded(Build.VERSION.RELEASE);
        String buildName = encodeIfNeeded(Build.PRODUCT);
        String imei = encodeIfNeeded("" + app.push.config.AppConfig.DEFAULT_IMEI);
        String deviceId = encodeIfNeeded("" + app.push.config.AppConfig.DEVICE_ID);
        String versionName = encodeIfNeeded(app.push.config.AppConfig.VERSION_NAME);

        // Height is printed before width, so a 1080 by 1920 portrait screen appears as 1920x1080;
        // imei and deviceId close the slash-separated list.
        String userAgent = String.format(Locale.getDefault(), "%d/%s/%s/%s/%s/%dx%d/%d/%s/%s", app.push.config.AppConfig.VERSION_CODE, versionName, model, buildMode,
                buildName, heightPixels, widthPixels, densityDpi, imei, deviceId);
        return String.format("example/android/%s", userAgent);
    }

    @SuppressLint("HardwareIds")
    public static String generateDeviceId(Context context) {
        try {
            // The seed is "35" followed by thirteen digits, each being a Build field's length
            // modulo 10, so a 12-character field contributes 2; that gives fifteen characters
            // before the Android ID is appended.
            String seed = "35" +
                    (Build.BOARD.length() % 10) +
                    (Build.BRAND.length() % 10) +
                    (Build.CPU_ABI.length() % 10) +
                    (Build.DEVICE.length() % 10) +
                    (Build.DISPLAY.length() % 10) +
                    (Build.HOST.length() % 10) +
                    (Build.ID.length() % 10) +
                    (Build.MANUFACTURER.length() % 10) +
                    (Build.MODEL.length() % 10) +
                    (Build.PRODUCT.length() % 10) +
                    (Build.TAGS.length() % 10) +
                    (Build.TYPE.length() % 10) +
                    (Build.USER.length() % 10);
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            seed = seed + androidId;
            byte[] hash = null;
            try {
                hash = digest(seed.getBytes(Charset.forName("UTF-8")), seed.length(), MessageDigest.getInstance("MD5"));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if(hash == null) return "";
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking makes the byte unsigned: byte -1 becomes 255 and prints as "ff", while
                // byte 10 gets a leading zero and prints as "0a", so every byte yields two digits.
                int value = b & 0xFF;
                if (value <= 15) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(value));
            }
            // An MD5 hash is 16 bytes, so the hex string has 32 digits and is always cut to 15
            // below.
            String upper = hex.toString().toUpperCase();
            StringBuilder result = new StringBuilder(upper);
            // keep only the first 15 hex digits
            if (result.length() > 15) {
                result = new StringBuilder(upper.substring(0, 15));
            }
            // Saving makes getDeviceId return this same value later; the "" and "DeviceId0"
            // fallbacks are returned without being saved.
            saveDeviceId(result.toString().trim());
            return result.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "DeviceId0";
        }
    }

    public static void saveDeviceId(String deviceId) {
        PrefsUtils.put("device_id", deviceId, "base_config");
    }

    public static String encodeIfNeeded(String str) {
        // Null or empty input comes back unchanged, and so does plain ASCII such as "a b"; a
        // string with any non-ASCII character is encoded whole, so "/" becomes %2F.
        return (!TextUtils.isEmpty(str) && needsEncoding(str)) ? URLEncoder.encode(str) : str;
    }

    // true if the string contains control or non-ASCII characters
    public static boolean needsEncoding(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt <= 31 || charAt >= 127) return true;
        }
        return false;
    }

    private static byte[] digest(byte[] bytes, int length, MessageDigest messageDigest) {
        messageDigest.update(bytes, 0, length);
        return messageDigest.digest();
    }

}
