/*
 * Starts network-provider location updates once ACCESS_FINE_LOCATION is held, wrapping the
 * caller's LocationCallback in a LocationCallbackListener. requestLocation returns without calling
 * back when the network provider is disabled; otherwise PermissionUtils asks for the permission,
 * and the registration runs only if it is granted.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * 定位管理
 *
 */
public class LocationHelper {
    public static void requestLocation(LocationCallback callback) {
        boolean locationEnabled = isNetworkEnabled();
        if (!locationEnabled) {
            return;
        }
        // When the permission is already held the lambda runs synchronously on the caller's
        // thread; otherwise it runs on the main thread from PermissionHandler.
        PermissionUtils.requestPermission(AppContextHolder.getContext(), () ->
                        requestLocationUpdates2(
                                new LocationCallbackListener(callback)),
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates2(LocationListener listener) {
        Context context = AppContextHolder.getContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE);
        // Minimum interval 500 ms and minimum distance 5 m between updates.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 5, listener);
    }

    public static boolean isNetworkEnabled() {
        LocationManager locationManager = (LocationManager)
                AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }
}
