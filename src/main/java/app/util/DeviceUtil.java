package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class DeviceUtil {

    /**
     * The device's country, such as "CN".
     */
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Whether the device is online, so that a screen that streams can be shown.
     */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
