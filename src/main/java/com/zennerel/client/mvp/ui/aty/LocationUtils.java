/*
 * A process-wide singleton holds one cached Location that two writers share. showLocation merges
 * the providers' last known fixes into it, and the listener overwrites it with each fresh fix. A
 * caller gets whatever is cached at call time, so a later showLocation call sees any fixes that
 * arrived in between.
 */
package com.zennerel.client.mvp.ui.aty;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Position from the platform LocationManager, used when the AMap SDK is not available.
 * showLocation answers the last known position at once and keeps listening for a newer one until
 * removeLocationUpdatesListener is called.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private Location mLocation;

    /**
     * The listener only stores the fix it is given, with no age check. The stored fix is what the
     * next showLocation call starts from.
     */
    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocation = location;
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
    };

    private LocationUtils(Context context) {
        // It keeps the application context, so the long-lived singleton holds no reference to an
        // activity.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * Returns the newest known position from the enabled providers, or null when there is
     * none or the location permission is not granted.
     */
    public Location showLocation() {
        // Without permission, it returns whatever was cached earlier, which is null if no fix was
        // ever stored.
        if (mLocationManager == null || !hasPermission()) {
            return mLocation;
        }
        // getProviders(true) lists only enabled providers. Each last-known fix is folded in
        // through newer(), so the cache ends up with the latest timestamp. For example, cached
        // time 1000, GPS 900 and network 1200 leave the network fix.
        for (String enabled : mLocationManager.getProviders(true)) {
            mLocation = newer(mLocation, mLocationManager.getLastKnownLocation(enabled));
        }
        String provider = null;
        // GPS is chosen only with fine permission. A user who granted coarse permission alone
        // falls back to the network provider, and with neither provider enabled no updates are
        // requested.
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        if (provider != null) {
            // Updates come every 2000 ms with no minimum distance, delivered on the main looper.
            // They keep arriving until removeLocationUpdatesListener is called.
            mLocationManager.requestLocationUpdates(provider, 2000, 0, mListener, Looper.getMainLooper());
        }
        return mLocation;
    }

    public void removeLocationUpdatesListener() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static Location newer(Location a, Location b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        // On equal times the cached fix a is kept.
        return b.getTime() > a.getTime() ? b : a;
    }
}
