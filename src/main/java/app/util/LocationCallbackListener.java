/*
 * LocationListener that acts once. On the first update it unregisters itself from the system
 * LocationManager, then passes the location to the callback if one was given. Status and provider
 * changes are ignored.
 */
package app.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.content.Context;
import android.os.Bundle;

/**
 * Hands the first location update to the callback and stops listening.
 */
public class LocationCallbackListener implements LocationListener {
    public final LocationHelper.LocationCallback callback;

    public LocationCallbackListener(LocationHelper.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationManager locationManager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Unregistering before the callback runs turns this listener into a one-shot request.
        locationManager.removeUpdates(this);
        if (callback != null) {
            callback.onLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
